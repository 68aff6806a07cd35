/*
 * Covers AppActivity's device and storage helpers. Each test checks a static call either by the
 * script call it produces, parsed with answer, or by the intent, permission request, file or
 * clipboard text it leaves. The storage test shows GetLocalStorage falling back from its key to
 * older files named by its second argument. The image test runs a gallery pick through
 * onActivityResult, then uploads to a closed port and to a local UploadServer. Permission answers
 * are given through onRequestPermissionsResult with the request codes the tests read back: 1 for
 * the storage check and 2 for the image pick.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowSystemProperties;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.net.ServerSocket;
import java.nio.file.Files;

import server.UploadServer;

public class LocalJobsTest extends ShellTest {
    /**
     * The two storage permissions passed back with each simulated permission answer.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Asserts that the line calls the named script function and parses the JSON object between its
     * first '(' and last ')'. A line with no JSON object there fails the parse.
     */
    private static JSONObject answer(String line, String call) throws Exception {
        assertTrue(line, line.startsWith("NativeJavaBridge.instance." + call + "("));
        return new JSONObject(line.substring(line.indexOf('(') + 1, line.lastIndexOf(')')));
    }

    private static void write(String path, String text) throws Exception {
        // Creates missing parent folders so that the nested paths used below can be written.
        new File(path).getParentFile().mkdirs();
        try (FileWriter writer = new FileWriter(path)) {
            writer.write(text);
        }
    }

    @Test
    public void localStorageWithItsFallbacksAndRemoval() throws Exception {
        start();
        // Two keys stored one after the other must each read back their own value.
        AppActivity.SetLocalStorage("g1", "first");
        AppActivity.SetLocalStorage("g2", "second");
        AppActivity.GetLocalStorage("g1", "o");
        assertEquals("first", answer(lastEval(), "GetLocalStorageBack").getString("local"));
        AppActivity.GetLocalStorage("g2", "o");
        assertEquals("second", answer(lastEval(), "GetLocalStorageBack").getString("local"));

        // Key none has no saved value, so GetLocalStorage reads the second argument plus 158.data
        // under getNewSDPath. Here old gives old158.data.
        write(AppActivity.getNewSDPath() + "old158.data", "older");
        AppActivity.GetLocalStorage("none", "old");
        assertEquals("older", answer(lastEval(), "GetLocalStorageBack").getString("local"));
        // With no such file under getNewSDPath, the second argument plus .data under getSDPath is
        // read, so oldest gives oldest.data.
        write(AppActivity.getSDPath() + "oldest.data", "oldest");
        AppActivity.GetLocalStorage("none", "oldest");
        assertEquals("oldest", answer(lastEval(), "GetLocalStorageBack").getString("local"));
        // When no file matches, the answer is a YKGetUUIDBack call instead of GetLocalStorageBack.
        AppActivity.GetLocalStorage("none", "nothing");
        answer(lastEval(), "YKGetUUIDBack");

        // Key new_localData is saved as new_localData158n.data under getNewSDPath, and
        // removeDataFile deletes that file.
        AppActivity.SetLocalStorage("new_localData", "x");
        File data = new File(AppActivity.getNewSDPath() + "new_localData158n.data");
        assertTrue(data.exists());
        AppActivity.removeDataFile();
        assertFalse(data.exists());
    }

    @Test
    public void deviceIdPackageAndStorePage() throws Exception {
        start();
        AppActivity.YKGetUUID();
        JSONObject id = answer(lastEval(), "YKGetUUIDBack");
        // 36 characters is the length of a UUID in its hyphenated text form.
        assertEquals(36, id.getString("uuid").length());
        assertEquals(Build.MODEL, id.getString("device"));

        assertEquals("org.cocos2dx.javascript", AppActivity.GetPackName());
        // APKUpdate opens the app's own store page with an ACTION_VIEW intent.
        AppActivity.APKUpdate();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?hl=id&id=org.cocos2dx.javascript", intent.getDataString());
    }

    @Test
    public void subGameFoldersAreCopiedAndDeleted() throws Exception {
        start();
        File from = new File(activity.getFilesDir(), "pack");
        write(from + "/a.txt", "one");
        write(from + "/sub/b.txt", "two");
        File to = new File(activity.getFilesDir(), "game");
        // Nested folders are copied as well, and an empty source path makes copyPackDir return
        // false.
        assertTrue(AppActivity.copyPackDir(from.getPath(), to.getPath()));
        assertEquals("one", new String(Files.readAllBytes(new File(to, "a.txt").toPath())));
        assertEquals("two", new String(Files.readAllBytes(new File(to, "sub/b.txt").toPath())));
        assertFalse(AppActivity.copyPackDir("", to.getPath()));

        AppActivity.deleteSubGameDir(to.getPath());
        assertFalse(to.exists());
    }

    @Test
    public void facebookPageOpensOnlyWithTheFacebookApp() {
        start();
        // Without an installed package named com.facebook.katana the call returns false. Once it
        // is installed, the call returns true and opens a profile intent for id 123.
        assertFalse(AppActivity.opFacebookAppPage("123"));
        PackageInfo katana = new PackageInfo();
        katana.packageName = "com.facebook.katana";
        shadowOf(activity.getPackageManager()).installPackage(katana);
        assertTrue(AppActivity.opFacebookAppPage("123"));
        assertEquals("fb://profile/123", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void pickedImageIsSentAndAFailedUploadSaysSo() throws Exception {
        start();
        AppActivity.PickImage();
        // PickImage first asks for the storage permissions with request code 2. A denial answers
        // with a Tips call, and a grant starts an ACTION_PICK activity.
        assertEquals(2, shadowOf(activity).getLastRequestedPermission().requestCode);
        activity.onRequestPermissionsResult(2, STORAGE, new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(lastEval().startsWith("NativeJavaBridge.instance.Tips("));
        activity.onRequestPermissionsResult(2, STORAGE, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        pickImage();
        String base64 = answer(lastEval(), "PickImageBack").getString("base64");
        // The picked 8 by 8 PNG comes back as base64 that decodes to a bitmap 8 pixels wide.
        assertEquals(8, AppActivity.base64ToBitmap(base64).getWidth());

        // Binding port 0 and then closing the socket gives a local port with nothing listening, so
        // the upload fails and the script receives Tips("Upload failed").
        try (ServerSocket closed = new ServerSocket(0)) {
            closed.close();
            AppActivity.SendImage("http://127.0.0.1:" + closed.getLocalPort() + "/noah/upload", "m1");
        }
        assertEquals("NativeJavaBridge.instance.Tips(\"Upload failed\");", lastEval());

        pickImage();
        // The server keeps uploads under files/uploads and is stopped in finally even if SendImage
        // throws.
        UploadServer server = new UploadServer(new File(activity.getFilesDir(), "uploads"));
        try {
            AppActivity.SendImage(server.url(), "m1");
        } finally {
            server.stop();
        }
        String sent = lastEval();
        // This send runs after the server has stopped, yet leaves the last script call unchanged.
        AppActivity.SendImage(server.url(), "m1");
        assertEquals(sent, lastEval());
        assertTrue(sent, sent.startsWith("NativeJavaBridge.instance.SendImageBack(\""));
        // The answer holds a JSON string. Wrapping it in brackets lets JSONArray unquote it into
        // the stored file's path.
        File stored = new File(new org.json.JSONArray("[" + sent.substring(sent.indexOf('(') + 1, sent.lastIndexOf(')')) + "]").getString(0));
        assertTrue(stored.length() > 0);
    }

    /**
     * Registers an 8 by 8 PNG of one colour at a content URI and delivers it as a gallery result
     * with PHOTO_REQUEST_GALLERY.
     */
    private void pickImage() {
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://media/external/images/1");
        shadowOf(activity.getContentResolver()).registerInputStreamSupplier(uri,
                () -> new ByteArrayInputStream(png.toByteArray()));
        activity.onActivityResult(AppActivity.PHOTO_REQUEST_GALLERY, Activity.RESULT_OK, new Intent().setData(uri));
    }

    @Test
    public void simAndZone() throws Exception {
        start();
        TelephonyManager telephony = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        // The SIM values set here come back unchanged in GetImsiBack, and SIM_STATE_READY is
        // reported as good.
        shadowOf(telephony).setSimOperator("51010");
        shadowOf(telephony).setSimOperatorName("Telkomsel");
        shadowOf(telephony).setSimCountryIso("id");
        shadowOf(telephony).setSimState(TelephonyManager.SIM_STATE_READY);
        AppActivity.GetImsi();
        JSONObject sim = answer(lastEval(), "GetImsiBack");
        assertEquals("51010", sim.getString("imsi"));
        assertEquals("Telkomsel", sim.getString("imsiName"));
        assertEquals("id", sim.getString("imsiCountry"));
        assertEquals("good", sim.getString("imsiState"));
        // zoneCode is only checked to be present, since getString throws when the key is missing.
        assertNotNull(sim.getString("zoneCode"));
    }

    @Test
    public void emulatorTraitsAndBaseband() {
        start();
        ShadowBuild.setFingerprint("google/husky/husky:14/UD1A/1:user/release-keys");
        ShadowBuild.setModel("Pixel 8 Pro");
        ShadowBuild.setManufacturer("Google");
        ShadowBuild.setBrand("google");
        ShadowBuild.setDevice("husky");
        ShadowBuild.setProduct("husky");
        ShadowBuild.setHardware("husky");
        ShadowSystemProperties.override("gsm.version.baseband", "g5300i-230927-231011-B-10963000");
        assertFalse(AppActivity.CheckEmulator());
        ShadowSystemProperties.override("gsm.version.baseband", "1.0.0.0");
        assertTrue(AppActivity.CheckEmulator());
        ShadowSystemProperties.override("gsm.version.baseband", "");
        assertTrue(AppActivity.CheckEmulator());
        ShadowSystemProperties.override("gsm.version.baseband", "g5300i-230927-231011-B-10963000");
        ShadowBuild.setFingerprint("generic/sdk_gphone64_x86_64/emu64x:14/UE1A/1:userdebug/dev-keys");
        assertTrue(AppActivity.CheckEmulator());
    }

    @Test
    public void orientationClipboardShareSmsAndLocalLog() throws Exception {
        start();
        // true selects portrait and false selects sensor landscape.
        AppActivity.setOrientation(true);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, AppActivity.getOrientation());
        AppActivity.setOrientation(false);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, AppActivity.getOrientation());

        AppActivity.CopyString("invite-42");
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("invite-42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The shared text is the title and message joined by a newline, sent as ACTION_SEND inside
        // a chooser.
        AppActivity.androidShare("Title", "Come play");
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Title\nCome play", send.getStringExtra(Intent.EXTRA_TEXT));

        // goToSms starts an intent with the MMS/SMS type.
        AppActivity.goToSms("0812");
        assertEquals("vnd.android-dir/mms-sms", shadowOf(activity).getNextStartedActivity().getType());

        // LocalLog appends each message plus a newline to Log.txt in the external files folder.
        AppActivity.LocalLog("one");
        AppActivity.LocalLog("two");
        File log = new File(activity.getExternalFilesDir(null), "Log.txt");
        assertEquals("one\ntwo\n", new String(Files.readAllBytes(log.toPath())));
    }

    @Test
    public void storagePermissionAskedThenAnswered() {
        start();
        // Request code 1 is used here. A grant answers "1" and a denial "2", and a check made once
        // the permissions are already granted answers "1".
        AppActivity.CheckRWPermissions();
        assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);
        activity.onRequestPermissionsResult(1, STORAGE, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("NativeJavaBridge.instance.CheckRWPermissionsBack(\"1\");", lastEval());
        activity.onRequestPermissionsResult(1, STORAGE, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("NativeJavaBridge.instance.CheckRWPermissionsBack(\"2\");", lastEval());
        shadowOf(activity.getApplication()).grantPermissions(STORAGE);
        AppActivity.CheckRWPermissions();
        assertEquals("NativeJavaBridge.instance.CheckRWPermissionsBack(\"1\");", lastEval());
    }
}
