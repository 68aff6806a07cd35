/*
 * Hosts the Cocos2d-x game as the Android activity and exposes static methods that the script side
 * calls through the Java bridge. Most of these methods report back by building a JavaScript call
 * string and passing it to CallBackTS, which evaluates it on the GL thread. The static field app
 * is set in onCreate and is the shared context every static method uses, so none of them can run
 * before the task-root instance has been created. Picking an image spans several calls: PickImage
 * or the permission result opens the gallery, onActivityResult routes the chosen Uri to ChoseBack,
 * and ChoseBack keeps a shrunken bitmap in uploadBitmap for a later SendImage. Lifecycle callbacks
 * are forwarded to SDKWrapper, and pause and resume are also forwarded to Adjust.
 */
package org.cocos2dx.javascript;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.util.Log;
import android.view.WindowManager;

import androidx.core.app.b;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEvent;
import com.adjust.sdk.LogLevel;
import com.adjust.sdk.OnDeviceIdsRead;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.j_2;
import com.facebook.login.p;
import com.facebook.login.r;
import com.facebook.m;
import com.facebook.o;
import com.google.android.play.core.assetpacks.AssetPackState;
import com.google.android.play.core.assetpacks.e;
import com.google.android.play.core.assetpacks.f;

import i.d.a.c;
import i.d.a.d;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;
import java.util.UUID;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONException;
import org.json.JSONObject;

public class AppActivity extends Cocos2dxActivity {
    public static String TAG = "=================TAG============";
    private RewardedVideoAd rewardedVideoAd;
    /**
     * Assigned from GooglePay init in onCreate. onDestroy calls c() and b() on it, so it must be
     * non-null whenever the task-root instance is destroyed.
     */
    private com.android.billingclient.api.a billingClient;
    public final static int PHOTO_REQUEST_TAKEPHOTO = 1001;// 拍照
    public final static int PHOTO_REQUEST_GALLERY = 1002;// 从相册中选择
    public final static int PHOTO_REQUEST_CUT = 1003;// 结果
    /**
     * Built once when the class loads, from the external storage root, giving a file URI ending in
     * /temp.jpg. saveBmpToSd writes to this path through uriTempFile.
     */
    private final static String IMAGE_FILE_LOCATION = "file:///" + Environment.getExternalStorageDirectory().getPath() + "/temp.jpg";
    private static final Uri uriTempFile = Uri.parse(IMAGE_FILE_LOCATION);
    /**
     * Set in onCreate only when this activity is the task root. Every static bridge method
     * dereferences it, so a call that arrives before that assignment throws NullPointerException.
     */
    private static AppActivity app = null;
    /**
     * Holds the image picked by ChoseBack until SendImage uploads it. SendImage recycles and
     * clears it after any attempt, whether it succeeds or fails, so each pick allows only one
     * upload.
     */
    private static Bitmap uploadBitmap = null;

    /**
     * Looks for saved data in three files, in this order: gid+"158n.data" under getNewSDPath, then
     * oid+"158.data" under the same path, then oid+".data" under getSDPath. The first file that
     * exists is read whole and sent to GetLocalStorageBack as {"local": text}. If none exists, or
     * if reading or building the JSON throws, YKGetUUID runs instead, so script always gets one of
     * the two callbacks. Example: with storage mounted and gid "g1", the first path tried is
     * <external root>/.system/g1158n.data.
     */
    public static void GetLocalStorage(String gid, String oid) {
        Log.i(TAG, "---GetLocalStorage");
        File rd = null;
        String rootPath1 = getNewSDPath();
        rd = new File(rootPath1 + gid + "158n.data");
        if (!rd.exists()) {
            rd = new File(rootPath1 + oid + "158.data");
            if (!rd.exists()) {
                String rootPath2 = getSDPath();
                Log.i(TAG, "---GetLocalStorage: .data");
                rd = new File(rootPath2 + oid + ".data");
                if (!rd.exists()) {
                    YKGetUUID();
                    return;
                }
            } else {
                Log.i(TAG, "---GetLocalStorage:" + oid + " 158.data");
            }
        } else {
            Log.i(TAG, "---GetLocalStorage:" + gid + " 158n.data");
        }
        try {
            FileInputStream in = new FileInputStream(rd);
            // The buffer is sized by available() and filled by a single read call. The bytes are
            // then decoded with the platform default charset.
            int length = in.available();
            byte[] buffer = new byte[length];
            in.read(buffer);
            in.close();
            String data = new String(buffer);
            JSONObject jsonObj = new JSONObject();
            try {
                jsonObj.put("local", data);
                CallBackTS("NativeJavaBridge.instance.GetLocalStorageBack(" + jsonObj.toString() + ");");
            } catch (JSONException e) {
                YKGetUUID();
            }
        } catch (Exception e) {
            YKGetUUID();
        }
    }

    // 写数据
    public static void SetLocalStorage(String gid, String data) {
        // Writes data to gid+"158n.data" under getNewSDPath, which is the first location
        // GetLocalStorage checks. Any failure is only printed, so the caller gets no signal that
        // the write failed.
        String rootPath = getNewSDPath();
        File ff = new File(rootPath);
        if (!ff.exists()) {
            // Creates the directory chain one segment at a time. For "/storage/x/.system/" the
            // split gives "", "storage", "x" and ".system". dd then grows to "/", "/storage/",
            // "/storage/x/" and "/storage/x/.system/", and mkdir is called on each one that does
            // not exist yet.
            String[] rl = rootPath.split("/");
            String dd = "";
            for (int i = 0; i < rl.length; i++) {
                dd = dd + rl[i] + "/";
                File f = new File(dd);
                if (!f.exists()) {
                    f.mkdir();
                }
            }
        }
        try {
            // FileWriter without the append flag truncates the file, so each call replaces the
            // stored text completely. The flush before write has nothing to push yet.
            FileWriter writer = new FileWriter(rootPath + gid + "158n.data");
            writer.flush();
            writer.write(data);
            writer.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes only the fixed file new_localData158n.data under getNewSDPath. That is the name
     * SetLocalStorage produces for gid "new_localData", since it appends "158n.data" to the gid. A
     * file that does not exist is ignored.
     */
    public static void removeDataFile() {
        Log.i(TAG, "---removeDataFile");
        String rootPath1 = getNewSDPath();
        File data158n = new File(rootPath1 + "new_localData158n.data");
        if (data158n.exists()) {
            Log.i(TAG, "---removeDataFile localData158n");
            data158n.delete();
        }
    }

    /**
     * Reads the package name back through the package manager. Any failure returns an empty string
     * rather than null, so APKUpdate can still build its URI.
     */
    public static String GetPackName() {
        try {
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).packageName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Opens the store listing for this package through a market: URI with hl=id. NEW_TASK is added
     * to the intent, and an exception such as having no handler for market: is only printed.
     */
    public static void APKUpdate() {
        String packName = GetPackName();
        try {
            Uri uri = Uri.parse("market://details?hl=id&id=" + packName);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            app.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Recursively copies the tree under from into to, creating to if needed. It stops at the first
     * problem and returns false: an empty from, a directory that cannot be made, a file failing
     * the exists, file or readable checks, a failed sub-copy, or any exception. Files copied
     * before the failure stay in to. Each file is streamed in 1024-byte chunks and overwrites any
     * same-named file in to.
     */
    public static boolean copyPackDir(final String from, final String to) {
        if (from.length() == 0) {
            Log.e(TAG, "copyFolder: from is empty.");
            return false;
        }
        try {
            File fp = new File(to);
            if (fp.exists() == false) {
                if (!fp.mkdirs()) {
                    Log.e(TAG, "copyFolder: cannot create directory.");
                    return false;
                }
            }
            File folder = new File(from);
            // list() returns null when from is not a readable directory. The loop then throws, and
            // the outer catch turns that into a false result.
            String[] sublist = folder.list();
            for (String file : sublist) {
                File subfile = null;
                // Avoids a doubled separator when from already ends with one. The recursive call
                // below always joins its paths with "/".
                if (from.endsWith(File.separator)) {
                    subfile = new File(from + file);
                } else {
                    subfile = new File(from + File.separator + file);
                }
                if (subfile.isDirectory()) {
                    if (!copyPackDir(from + "/" + file, to + "/" + file)) {
                        return false;
                    }
                } else {
                    if (subfile.exists() == false) {
                        Log.e(TAG, "copyFolder:  oldFile not exist.");
                        return false;
                    }
                    if (subfile.isFile() == false) {
                        Log.e(TAG, "copyFolder:  oldFile not file.");
                        return false;
                    }
                    if (subfile.canRead() == false) {
                        Log.e(TAG, "copyFolder:  oldFile cannot read.");
                        return false;
                    }
                    try (FileInputStream fs = new FileInputStream(subfile);
                         FileOutputStream fo = new FileOutputStream(to + "/" + subfile.getName())) {
                        byte[] temp = new byte[1024];
                        int c;
                        while ((c = fs.read(temp)) != -1) {
                            fo.write(temp, 0, c);
                        }
                        fo.flush();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "copyPackDir form " + from + " to " + to);
            return false;
        }
        return true;
    }

    /**
     * Deletes path depth-first. Children of a directory are removed first because File.delete
     * cannot remove a non-empty directory. For a missing path, listFiles returns null and the
     * final delete returns false. Nothing is reported to the caller either way.
     */
    public static void deleteSubGameDir(String path) {
        File file = new File(path);
        if (!file.isFile()) {
            File[] files = file.listFiles();
            if (files != null && files.length != 0) {
                for (int i = 0; i < files.length; i++) {
                    deleteSubGameDir(files[i].getAbsolutePath());
                }
            }
        }
        file.delete();
    }

    public static boolean opFacebookAppPage(String fbPageId) {
        try {
            app.getPackageManager().getPackageInfo("com.facebook.katana", 0);
            Uri uri = Uri.parse("fb://profile/" + fbPageId);
            Intent it = new Intent(Intent.ACTION_VIEW, uri);
            app.startActivity(it);
            Log.e(TAG, "opFacebookAppPage = " + uri.toString());
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static String getSDPath() {
        // Replaces every "." in the external files path with "/" and adds a trailing slash. For
        // example, /storage/emulated/0/Android/data/a.b/files becomes
        // /storage/emulated/0/Android/data/a/b/files/. GetLocalStorage reads its last fallback
        // file from this path.
        return app.getExternalFilesDir(null).toString().replace(".", "/") + "/";
    }

    public static void UpdateEvent(String s) {
        Log.d(TAG, "UpdateEvent: !!!" + s);
        i.b.a.b.c(s);
    }

    public static void UpLoadErr(String s) {
        Log.d(TAG, "UpLoadErr: !!!" + s);
        // Passes the fixed strings "ts" and "tsError", followed by s, to i.b.a.b.d.
        i.b.a.b.d("ts", "tsError", s);
    }

    public static void FBLogin() {
        // Calls k() and then j() on the same p.e() object; the list given to j holds only
        // public_profile. FBLoginBack is sent from the handlers that onCreate registers on that
        // object, and results come back through onActivityResult with FB_REQUEST.
        p.e().k();
        p.e().j(app, Arrays.asList("public_profile"));
    }

    /**
     * For each signing certificate of this package, logs the Base64 form of its SHA-1 digest. Any
     * exception is swallowed, so nothing is logged on failure.
     */
    private void FacebookKeyHash() {
        try {
            for (Signature signature : getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES).signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA1");
                md.update(signature.toByteArray());
                Log.d(TAG, Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (Exception e) {
        }
    }

    /**
     * Sends one Adjust event carrying money as revenue in currency IDR. For example, money 5000 is
     * reported as 5000 IDR.
     */
    public static void adjustReportRevenue(String label, int money) {
        AdjustEvent event = new AdjustEvent("YOUR_ADJUST_EVENT_TOKEN");
        event.setRevenue(money, "IDR");
        Adjust.trackEvent(event);
    }

    /**
     * Reads a system property by reflection on android.os.SystemProperties.get(String). The return
     * inside finally means any exception, including a missing class or method, yields null instead
     * of propagating. A null result from the call also stays null.
     */
    @SuppressLint("PrivateApi")
    private static String getProperty(String varName) {
        String ret = null;
        try {
            Class<?> systemProperty = Class.forName("android.os.SystemProperties");
            Method get = systemProperty.getMethod("get", String.class);
            Object result = get.invoke(null, varName);
            if (result != null) {
                ret = (String) result;
            }
            Log.d(TAG, "getProperty: " + ret);
        } catch (Exception e) {
        } finally {
            return ret;
        }
    }

    public static void PickImage() {
        // On API 23 and above, the results of h.g.d.a.a for both storage permissions are compared
        // to PERMISSION_GRANTED. Only when neither is granted does b.m run with request code 2,
        // and onRequestPermissionsResult then opens the gallery if permission is granted. Below
        // API 23, or when at least one permission is granted, ChoseImage runs at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int writePermission = h.g.d.a.a(app, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int readPermission = h.g.d.a.a(app, Manifest.permission.READ_EXTERNAL_STORAGE);
            if (writePermission != PackageManager.PERMISSION_GRANTED && readPermission != PackageManager.PERMISSION_GRANTED) {
                String[] PERMISSIONS_STORAGE = {
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                };
                b.m(app, PERMISSIONS_STORAGE, 2);
            } else {
                ChoseImage();
            }
        } else {
            ChoseImage();
        }
    }

    /**
     * Turns the chosen Uri into a shrunken bitmap, keeps it in uploadBitmap for SendImage, and
     * sends it Base64-encoded to PickImageBack. A null bitmap gives null base64, which
     * JSONObject.put drops, so the call becomes PickImageBack({}). An exception from decoding or
     * from JSON building falls back to PickImageBack with no argument.
     */
    private void ChoseBack(Uri uri) {
        try {
            Bitmap bit = getBitmapFromUri(uri);
            uploadBitmap = bit;
            String base64 = bitmapToBase64(bit);
            JSONObject jsonObj = new JSONObject();
            try {
                jsonObj.put("base64", base64);
                CallBackTS("NativeJavaBridge.instance.PickImageBack(" + jsonObj.toString() + ");");
            } catch (JSONException e) {
                CallBackTS("NativeJavaBridge.instance.PickImageBack();");
            }
        } catch (Exception e) {
            CallBackTS("NativeJavaBridge.instance.PickImageBack();");
        }
    }

    /**
     * Starts the image picker with PHOTO_REQUEST_GALLERY, which is the code onActivityResult uses
     * to route the result to ChoseBack.
     */
    private static void ChoseImage() {
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        app.startActivityForResult(intent, PHOTO_REQUEST_GALLERY);
    }

    public static void SendImage(String ts, String mid) {
        String surl = ts.replace("/noah", "");
        if (uploadBitmap == null) {
            return;
        }
        final String boundary = "******";
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // Encodes at JPEG quality 100. The bitmap has already been through the quality-20 pass in
        // compressImage when it was picked.
        uploadBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
        byte[] uploadContent = outputStream.toByteArray();
        // size() equals the length of uploadContent, so the whole JPEG is written in the image
        // part below.
        int uploadLength = outputStream.size();
        try {
            URL url = new URL(surl);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(30000);
            connection.setDoInput(true);
            connection.setDoOutput(true);
            connection.setUseCaches(false);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Connection", "Keep-Alive");
            connection.setRequestProperty("Charset", "UTF-8");
            connection.setRequestProperty("Content-Type", "multipart/form-data;" + "boundary=" + boundary);
            DataOutputStream dos = new DataOutputStream(connection.getOutputStream());
            // The body has three parts: mid, type with the fixed value "2", and image with
            // filename mid+".jpg". Each part opens with "--" plus the boundary and has
            // CRLF-terminated headers, then a blank line, then its content. The closing boundary
            // carries a trailing "--".
            dos.writeBytes("--" + boundary + "\r\n");
            dos.writeBytes("Content-Disposition: form-data; name=\"mid\"" + "\r\n\r\n" + mid + "\r\n");
            dos.writeBytes("--" + boundary + "\r\n");
            dos.writeBytes("Content-Disposition: form-data; name=\"type\"" + "\r\n\r\n" + "2" + "\r\n");
            dos.writeBytes("--" + boundary + "\r\n");
            dos.writeBytes("Content-Disposition: form-data; name=\"image\"; filename=\"" + mid + ".jpg" + "\"" + "\r\n");
            dos.writeBytes("Content-Type: image/jpg" + "\r\n");
            dos.writeBytes("\r\n");
            dos.write(uploadContent, 0, uploadLength);
            dos.writeBytes("\r\n");
            dos.writeBytes("--" + boundary + "--" + "\r\n");
            dos.flush();
            // Only HTTP 200 is read. The reply must be JSON with a non-empty path string, which is
            // then passed to script. Any other status, a parse error, a missing path (getString
            // throws) or an empty path shows the failure tip instead.
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                InputStream is = connection.getInputStream();
                int ch;
                StringBuffer b = new StringBuffer();
                while ((ch = is.read()) != -1) {
                    b.append((char) ch);
                }
                is.close();
                String jsonreplay = b.toString();
                Log.d(TAG, "SendImage: " + jsonreplay);
                try {
                    JSONObject object = new JSONObject(jsonreplay);
                    String path = object.getString("path");
                    Log.d(TAG, "SendImage: " + path);
                    if (path.length() > 0) {
                        // quoted so the server reply cannot break out of the JS string
                        CallBackTS("NativeJavaBridge.instance.SendImageBack(" + JSONObject.quote(path) + ");");
                    } else {
                        CallBackTS("NativeJavaBridge.instance.Tips(\"Upload failed\");");
                    }
                } catch (JSONException e) {
                    CallBackTS("NativeJavaBridge.instance.Tips(\"Upload failed\");");
                }
            } else {
                CallBackTS("NativeJavaBridge.instance.Tips(\"Upload failed\");");
            }
            dos.close();
            connection.disconnect();
            // The bitmap is recycled and cleared both here and in the catch, so a retry always
            // needs a new pick.
            uploadBitmap.recycle();
            uploadBitmap = null;
        } catch (Exception e) {
            uploadBitmap.recycle();
            uploadBitmap = null;
            CallBackTS("NativeJavaBridge.instance.Tips(\"Upload failed\");");
        }
    }

    /**
     * Opens the Uri twice because a stream cannot be rewound. The first decode uses
     * inJustDecodeBounds and reads only the size; a second stream then decodes the pixels. A width
     * or height of -1 means the bounds pass could not decode the data, and null is returned. The
     * full bitmap is then recompressed by compressImage.
     */
    private Bitmap getBitmapFromUri(Uri uri) throws FileNotFoundException, IOException {
        InputStream input = getContentResolver().openInputStream(uri);
        BitmapFactory.Options onlyBoundsOptions = new BitmapFactory.Options();
        onlyBoundsOptions.inJustDecodeBounds = true;
        onlyBoundsOptions.inDither = true;     // optional
        onlyBoundsOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;     // optional
        BitmapFactory.decodeStream(input, null, onlyBoundsOptions);
        input.close();
        int originalWidth = onlyBoundsOptions.outWidth;
        int originalHeight = onlyBoundsOptions.outHeight;
        if ((originalWidth == -1) || (originalHeight == -1)) return null;
        BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
        bitmapOptions.inDither = true;     // optional
        bitmapOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;     // optional
        input = getContentResolver().openInputStream(uri);
        Bitmap bitm = BitmapFactory.decodeStream(input, null, bitmapOptions);
        input.close();
        return compressImage(bitm);
    }

    /**
     * Re-encodes the bitmap as JPEG at quality 20 and decodes the result, so both the Base64 sent
     * to script and the later upload start from the smaller image. If compress reports false, the
     * original bitmap is returned unchanged.
     */
    private Bitmap compressImage(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        if (!image.compress(Bitmap.CompressFormat.JPEG, 20, baos)) {
            return image;
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        return BitmapFactory.decodeStream(isBm, null, null);
    }

    /**
     * Writes the bitmap as a quality-100 JPEG to the temp.jpg path, replacing any previous
     * contents. IOException and OutOfMemoryError are only printed. The finally block closes the
     * stream a second time, which does nothing on an already closed FileOutputStream.
     */
    private void saveBmpToSd(Bitmap bitmap) {
        File file = new File(uriTempFile.getPath());
        OutputStream stream = null;
        try {
            file.createNewFile();
            stream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            stream.flush();
            stream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns null for a null bitmap. The DEFAULT flag inserts a line break every 76 characters;
     * JSONObject escapes these when ChoseBack embeds the string in the script call.
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                baos.flush();
                baos.close();
                byte[] bitmapBytes = baos.toByteArray();
                result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Reverses bitmapToBase64. Base64.decode throws IllegalArgumentException on bad input, and
     * decodeByteArray returns null when the bytes are not a decodable image.
     */
    public static Bitmap base64ToBitmap(String base64Data) {
        byte[] bytes = Base64.decode(base64Data, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);

    }

    /**
     * Sends the locale's country, then the SIM operator code, operator name and SIM country ISO,
     * under the keys zoneCode, imsi, imsiName and imsiCountry. imsiState is "good" for a ready SIM
     * and "no-sim" when none is present. Every other SIM state sends the literal string "null".
     */
    public static void GetImsi() {
        String codeZone = Locale.getDefault().getCountry();
        JSONObject jsonObj = new JSONObject();
        TelephonyManager telManager = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        String simOperator = telManager.getSimOperator();
        String simOperatorName = telManager.getSimOperatorName();
        String simCountryIso = telManager.getSimCountryIso();
        String simState = "null";
        if (telManager.getSimState() == TelephonyManager.SIM_STATE_READY) {
            simState = "good";
        } else if (telManager.getSimState() == TelephonyManager.SIM_STATE_ABSENT) {
            simState = "no-sim";
        }
        try {
            jsonObj.put("zoneCode", codeZone);
            jsonObj.put("imsi", simOperator);
            jsonObj.put("imsiName", simOperatorName);
            jsonObj.put("imsiCountry", simCountryIso);
            jsonObj.put("imsiState", simState);
        } catch (Exception e) {
            e.printStackTrace();
        }
        CallBackTS("NativeJavaBridge.instance.GetImsiBack(" + jsonObj.toString() + ");");
    }

    /**
     * Makes a new random UUID on every call, so two calls never return the same value unless
     * script stores the first. GetLocalStorage falls back to this method whenever no stored file
     * can be read.
     */
    public static void YKGetUUID() {
        Log.d(TAG, "YKGetUUID");
        String strUUID = UUID.randomUUID().toString();
        String model = android.os.Build.MODEL;
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("uuid", strUUID);
            jsonObj.put("device", model);
            CallBackTS("NativeJavaBridge.instance.YKGetUUIDBack(" + jsonObj.toString() + ");");
        } catch (JSONException e) {
            CallBackTS("NativeJavaBridge.instance.YKGetUUIDBack();");
        }
    }

    public static void getAssetsUpdate(String packName) {
    }

    public static void queryNonConsumedPurchase() {
        // Each GooglePay bridge call fetches its object through getInstance(app.getApplication()).
        // SubGoogleGood and BuyGoogleGood both end in BuyGood with the same id.
        GooglePay.getInstance(app.getApplication()).queryNonConsumedPurchase();
    }

    public static void ConsumeGoogleGood(String id) {
        GooglePay.getInstance(app.getApplication()).consume(id);
    }

    public static void SubGoogleGood(String id) {
        GooglePay.getInstance(app.getApplication()).BuyGood(id);
    }

    public static void CheckGoogleIsConnected() {
        GooglePay.getInstance(app.getApplication()).CheckGoogleIsConnected();
    }

    // 控制横竖屏
    public static void setOrientation(boolean portrait) {
        // Passing false selects sensor landscape, which follows the device between the two
        // landscape directions instead of locking one.
        app.setRequestedOrientation(portrait ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
    }

    /**
     * Returns the last requested constant, for example SCREEN_ORIENTATION_PORTRAIT after
     * setOrientation(true), not the orientation the screen currently has.
     */
    public static int getOrientation() {
        return app.getRequestedOrientation();
    }

    public static void SetUid(String uid, String ssid) {

    }

    public static void goToSms(String mobile) {
        // Opens a messaging app through ACTION_MAIN with the mms-sms type. If no activity matches,
        // the exception is printed and nothing else happens.
        Intent sentIntent = new Intent(Intent.ACTION_MAIN);
        sentIntent.addCategory(Intent.CATEGORY_DEFAULT);
        // 信息界面
        sentIntent.setType("vnd.android-dir/mms-sms");

        try {
            app.startActivity(sentIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void BuyGoogleGood(String id) {
        GooglePay.getInstance(app.getApplication()).BuyGood(id);
    }

    public static boolean CheckEmulator() {
        boolean isEmulator = c.a(Cocos2dxActivity.getContext(), new d() {
            @Override
            public void a(String procTracerID) {
                Log.d(TAG, "findEmulator: " + procTracerID);
            }
        });
        if (isEmulator == true) {
            return isEmulator;
        }
        String gsm_version = getProperty("gsm.version.baseband");
        if (gsm_version.isEmpty()) {
            return true;
        }
        if (gsm_version.contains("1.0.0.0")) {
            return true;
        }
        return false;
    }

    public static void CopyString(String s) {
        // Replaces the primary clipboard clip with s as plain text under the label "Label".
        ClipboardManager cbm = (ClipboardManager) app.getSystemService(CLIPBOARD_SERVICE);
        ClipData cd = ClipData.newPlainText("Label", s);
        cbm.setPrimaryClip(cd);
    }

    public static void androidShare(String title, String content) {
        Log.d(TAG, "androidShare: ***************************");
        // Joins title and content with a newline into one EXTRA_TEXT. Because the intent is
        // wrapped in a chooser titled "choose one", the system asks the user every time.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, title + "\n" + content);
        intent.setType("text/plain");
        app.startActivity(Intent.createChooser(intent, "choose one"));
    }

    public static void LocalLog(String s) {
        // Appends s plus a newline to Log.txt in the external files directory. The true flag on
        // FileWriter keeps the earlier lines.
        String filepath = app.getExternalFilesDir(null).toString() + "/Log.txt";
        try {
            FileWriter writer = new FileWriter(filepath, true);
            writer.flush();
            writer.write(s);
            writer.write("\n");
            writer.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * When storage is mounted, returns a hidden .system folder at the external storage root.
     * Otherwise it replaces "<package>/files" in the external files path with ".system/". For
     * example, /x/Android/data/a.b/files becomes /x/Android/data/.system/.
     */
    public static String getNewSDPath() {
        boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);//判断sd卡是否存在
        if (sdCardExist) {
            return Environment.getExternalStorageDirectory().getAbsolutePath() + "/.system/";
        } else {
            return app.getExternalFilesDir(null).toString().replace(GetPackName() + "/files", ".system/");
        }
    }
    public static void googleAdId() {
        // The Adjust callback receives the ad ID and forwards it to script's googleAdId as a
        // double-quoted string literal.
        Adjust.getGoogleAdId(app, new OnDeviceIdsRead() {
            @Override
            public void onGoogleAdIdRead(String googleAdId) {
                CallBackTS("NativeJavaBridge.instance.googleAdId(\"" + googleAdId + "\");");
            }
        });
    }
    /**
     * The AppLovin helpers get their createInterstitialAd and createRewardedAd calls only from the
     * onSdkInitialized callback set up in onCreate.
     */
    public static void ShowMaxInAds() {
        ApplovinInterstitialHelper.GetInstance().showInterstitialAd();
    }
    public static void ShowFaceBookAds() {
        FacebookAds.getInstance(app.getApplication()).showAd();
    }
    public static void ShowUnityAds() {
        UnityAd.getInstance(app.getApplication()).showUnityAds();
    }
    public static void ShowAdsWithMax() {
        ApplovinAdsHelper.GetInstance().showRewardedVideo();
    }
    /**
     * Every result sent to script passes through here. The string is evaluated as JavaScript after
     * being posted to the GL thread, where Cocos2d-x runs its script engine; callers may be on the
     * UI thread or on SDK threads. tt must be a complete expression with all values already
     * embedded by the caller.
     */
    public static void CallBackTS(final String tt) {
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString(tt);
            }
        });
    }
    private void CheckNeedTenjin() {
    }
    //权限申请部分
    public static void CheckRWPermissions() {
        // Answers CheckRWPermissionsBack("1") at once below API 23, or when at least one storage
        // permission is granted. Otherwise b.m is called with request code 1, and
        // onRequestPermissionsResult later sends "1" or "2".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int writePermission = h.g.d.a.a(app, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int readPermission = h.g.d.a.a(app, Manifest.permission.READ_EXTERNAL_STORAGE);
            if (writePermission != PackageManager.PERMISSION_GRANTED && readPermission != PackageManager.PERMISSION_GRANTED) {
                String[] PERMISSIONS_STORAGE = {
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                };
                b.m(app, PERMISSIONS_STORAGE, 1);
            } else {
                CallBackTS("NativeJavaBridge.instance.CheckRWPermissionsBack(\"1\");");
            }
        } else {
            CallBackTS("NativeJavaBridge.instance.CheckRWPermissionsBack(\"1\");");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only grantResults[0] decides, which is the read permission since it is listed first. An
        // empty array, which Android delivers when the request is interrupted, counts as a denial.
        // Code 1 answers CheckRWPermissionsBack; code 2 either continues the image pick or shows a
        // tip.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                CallBackTS("NativeJavaBridge.instance.CheckRWPermissionsBack(\"1\");");
            } else {
                CallBackTS("NativeJavaBridge.instance.CheckRWPermissionsBack(\"2\");");
            }
        } else if (requestCode == 2) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                ChoseImage();
            } else {
                CallBackTS("NativeJavaBridge.instance.Tips(\" ไม่ได้รับอนุญาต โปรดไปที่ระบบการตั้งค่าเพื่อเปิดสิทธิ์กล้อง! \");");
            }
        }
    }

    // FaceBook登录结果回调
    j_2 mCallbackManager;
    /**
     * onActivityResult forwards only this request code to mCallbackManager.
     */
    public static final int FB_REQUEST = 64206;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // SDKWrapper sees every result first. After that, the FB_REQUEST result goes to
        // mCallbackManager, and a gallery result is used only when it is RESULT_OK with a data
        // Uri, so a cancelled pick sends nothing to script.
        super.onActivityResult(requestCode, resultCode, data);
        SDKWrapper.getInstance().onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case FB_REQUEST:
                mCallbackManager.onActivityResult(requestCode, resultCode, data);
                break;
            case PHOTO_REQUEST_GALLERY:
                if (data != null && data.getData() != null && resultCode == RESULT_OK) {
                    ChoseBack(data.getData());
                }
                break;
            default:
                break;
        }
    }

    //更新游戏
    public static void fetch(String packName) {
        // Passes the single pack name to b() and hands an e callback to a(). Each state the
        // callback receives becomes infoAssetPack(name, code): a percent from 0 to 100 while
        // active, 200 when completed, -1 when failed or canceled, -2 and -4 for the next two
        // states, and -3 for any other value.
        Log.i(TAG, "fetch: " + packName);
        com.google.android.play.core.assetpacks.c assetPackManager = com.google.android.play.core.assetpacks.d.a(app);
        assetPackManager.b(Collections.singletonList(packName));
        assetPackManager.a(new e() {
            @Override
            public void a(AssetPackState aps) {
                Log.i(TAG, "fetch aps.status: " + aps.h());
                switch (aps.h()) {
                    case 1: // pending
                    case 2: // downloading
                    case 3: // transferring
                        // Divides aps.c() by aps.i() and scales the result to a percentage; 100.0
                        // forces floating-point division. For example, 30 and 120 give 25.0, which
                        // "%.0f" sends as 25.
                        double percent = aps.c() * 100.0 / aps.i();
                        Log.i(TAG, String.format("%.0f", percent));
                        CallBackTS("NativeJavaBridge.instance.infoAssetPack('" + packName + "'," + String.format("%.0f", percent) + ");");
                        return;
                    case 4: // completed
                        CallBackTS("NativeJavaBridge.instance.infoAssetPack('" + packName + "'," + 200 + ");");
                        return;
                    case 5: // failed
                    case 6: // canceled
                        CallBackTS("NativeJavaBridge.instance.infoAssetPack('" + packName + "'," + (-1) + ");");
                        return;
                    case 7: // waiting for wifi
                        CallBackTS("NativeJavaBridge.instance.infoAssetPack('" + packName + "'," + (-2) + ");");
                        return;
                    case 8: // not installed
                        CallBackTS("NativeJavaBridge.instance.infoAssetPack('" + packName + "'," + (-4) + ");");
                        return;
                    default:
                        CallBackTS("NativeJavaBridge.instance.infoAssetPack('" + packName + "'," + (-3) + ");");
                }
            }
        });
    }

    /**
     * Calls c() with the pack name and reports the single state its task delivers, using the same
     * codes as fetch. An i.c.a.d.a.f.d thrown by task.f() sends -1.
     */
    public static void getPackStates(String packName) {
        Log.i(TAG, "getPackStates: " + packName);
        com.google.android.play.core.assetpacks.c assetPackManager = com.google.android.play.core.assetpacks.d.a(app);
        assetPackManager.c(Collections.singletonList(packName)).a(new i.c.a.d.a.f.a<f>() {
            @Override
            public void a(i.c.a.d.a.f.e<f> task) {
                try {
                    final AssetPackState aps = task.f().f().get(packName);
                    Log.i(TAG, "pack aps.status: " + aps.h());
                    switch (aps.h()) {
                        case 1: // pending
                        case 2: // downloading
                        case 3: // transferring
                            double percent = aps.c() * 100.0 / aps.i();
                            // The log shows two decimals, but script gets the value rounded to a
                            // whole number; 33.33 is logged and 33 is sent.
                            Log.i(TAG, String.format("%.2f", percent));
                            CallBackTS("NativeJavaBridge.instance.infoAssetPack('" + packName + "'," + String.format("%.0f", percent) + ");");
                            return;
                        case 4: // completed
                            CallBackTS("NativeJavaBridge.instance.infoAssetPack('" + packName + "'," + 200 + ");");
                            return;
                        case 5: // failed
                        case 6: // canceled
                            CallBackTS("NativeJavaBridge.instance.infoAssetPack('" + packName + "'," + (-1) + ");");
                            return;
                        case 7: // waiting for wifi
                            CallBackTS("NativeJavaBridge.instance.infoAssetPack('" + packName + "'," + (-2) + ");");
                            return;
                        case 8: // not installed
                            CallBackTS("NativeJavaBridge.instance.infoAssetPack('" + packName + "'," + (-4) + ");");
                            return;
                        default:
                            CallBackTS("NativeJavaBridge.instance.infoAssetPack('" + packName + "'," + (-3) + ");");
                    }

                } catch (i.c.a.d.a.f.d e) {
                    CallBackTS("NativeJavaBridge.instance.infoAssetPack('" + packName + "'," + (-1) + ");");
                }
            }
        });
    }

    public static void removePack(String packName) {
        Log.i(TAG, "removePack: " + packName);
        com.google.android.play.core.assetpacks.c assetPackManager = com.google.android.play.core.assetpacks.d.a(app);
        // Passes the name to e() and sends nothing back to script.
        assetPackManager.e(packName);
    }

    /**
     * Returns b() of the object that d(packName) gives. When d returns null the result is an empty
     * string, so callers check for "" rather than null.
     */
    public static String getPackLocation(String packName) {
        Log.i(TAG, "getPackLocation: " + packName);
        com.google.android.play.core.assetpacks.c assetPackManager = com.google.android.play.core.assetpacks.d.a(app);
        com.google.android.play.core.assetpacks.b bl = assetPackManager.d(packName);
        if(bl == null){
            Log.i(TAG, "getPackLocation: null");
            return "";
        }
        Log.i(TAG, "getPackLocation: " + bl.b());
        return bl.b();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // SDKWrapper receives the state before the superclass does; onSaveInstanceState follows
        // the same order.
        SDKWrapper.getInstance().onRestoreInstanceState(savedInstanceState);
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Non-root instances return right after super.onCreate, leaving app, mCallbackManager,
        // billingClient and all SDK setup untouched. onDestroy makes the same check before
        // touching them. In the root instance, SDKWrapper is initialized before app is assigned.
        super.onCreate(savedInstanceState);
        if (!isTaskRoot()) {
            return;
        }
        SDKWrapper.getInstance().init(this);
        app = this;
        // 开始常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // FaceBook登录
        mCallbackManager = j_2.a.a();
        // Facebook results become FBLoginBack calls: {fbid, fbtoken} from onSuccess, "-2" from
        // a(), and "-1" from b(). If put throws, the JSON sent still holds whichever keys were
        // added before the failure.
        p.e().o(mCallbackManager, new m<r>() {
            @Override
            public void onSuccess(r loginResult) {
                com.facebook.a accessToken = loginResult.a();
                JSONObject jsonObj = new JSONObject();
                try {
                    jsonObj.put("fbid", accessToken.n());
                    jsonObj.put("fbtoken", accessToken.m());
                    CallBackTS("NativeJavaBridge.instance.FBLoginBack(" + jsonObj.toString() + ");");
                } catch (JSONException e) {
                    CallBackTS("NativeJavaBridge.instance.FBLoginBack(" + jsonObj.toString() + ");");
                }
            }

            @Override
            public void a() {
                CallBackTS("NativeJavaBridge.instance.FBLoginBack(\"-2\");");
            }

            @Override
            public void b(o exception) {
                CallBackTS("NativeJavaBridge.instance.FBLoginBack(\"-1\");");
            }
        });

        // 支持Google充值
        billingClient = GooglePay.getInstance(this.getApplication()).init(this);
        // Kept in a field so onDestroy can destroy it and set it to null.
        rewardedVideoAd = FacebookAds.getInstance(this.getApplication()).init(this);
        UnityAd.getInstance(this.getApplication()).initialUnity(this);
        new i.b.a.b.a().c(false).b(true).d(true).e(2).f(i.b.a.f.d).a(this, "YOUR_FLURRY_API_KEY");

        // 崩溃信息获取
        CrashHandler.getInstance().init(getApplicationContext());

        // The mediation provider is set before initializeSdk. Ad objects are created only after
        // initialization reports back, using Cocos2dxActivity.getContext() cast to Activity.
        AppLovinSdk.getInstance( this ).setMediationProvider( "max" );
        AppLovinSdk.initializeSdk( this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration)
            {
                // AppLovin SDK is initialized, start loading ads
                Log.d(TAG, "Start loading ads here...");
                ApplovinAdsHelper.GetInstance().createRewardedAd((Activity) Cocos2dxActivity.getContext());
                ApplovinInterstitialHelper.GetInstance().createInterstitialAd((Activity) Cocos2dxActivity.getContext());
            }
        });
        // Adjust starts in production mode with its logging suppressed. onResume and onPause
        // forward lifecycle changes to it.
        AdjustConfig config = new AdjustConfig(this, "YOUR_ADJUST_APP_TOKEN", AdjustConfig.ENVIRONMENT_PRODUCTION);
        config.setLogLevel(LogLevel.SUPRESS);
        Adjust.onCreate(config);
    }

    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // Requests 5-6-5 colour bits with no alpha, a 16-bit depth buffer and an 8-bit stencil
        // buffer. The view is then handed to SDKWrapper before it is returned.
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
        SDKWrapper.getInstance().setGLSurfaceView(glSurfaceView, this);

        return glSurfaceView;
    }

    @Override
    protected void onDestroy() {
        // Non-root instances stop after super.onDestroy, matching onCreate, which never set up
        // billingClient or the SDKs for them.
        super.onDestroy();
        if (!isTaskRoot()) {
            return;
        }
        SDKWrapper.getInstance().onDestroy();
        if (billingClient.c()) {
            Log.d(TAG, "BillingClient can only be used once -- closing connection");
            // BillingClient can only be used once.
            // After calling endConnection(), we must create a new BillingClient.
            billingClient.b();
        }
        if (rewardedVideoAd != null) {
            rewardedVideoAd.destroy();
            rewardedVideoAd = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        SDKWrapper.getInstance().onPause();
        Adjust.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        SDKWrapper.getInstance().onResume();
        Adjust.onResume();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        SDKWrapper.getInstance().onRestart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        SDKWrapper.getInstance().onStop();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the back key does not finish the activity; script decides what
        // to do through ClickBack.
        SDKWrapper.getInstance().onBackPressed();
        CallBackTS("NativeJavaBridge.instance.ClickBack();");
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        SDKWrapper.getInstance().onConfigurationChanged(newConfig);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        SDKWrapper.getInstance().onNewIntent(intent);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        SDKWrapper.getInstance().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        // SDKWrapper is notified before super.onStart here, while onRestart and onStop notify it
        // after their super calls.
        SDKWrapper.getInstance().onStart();
        super.onStart();
    }

    private void startTenjinSDK() {

    }
}
