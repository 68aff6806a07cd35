// Stand-in for the Adjust attribution SDK (service, not rebuilt): logs what it is given under the
// tag TAG; the advertising id is made once for the install and kept in the app's preferences.
package com.adjust.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.UUID;

public class Adjust {
    public static final String TAG = "Adjust";

    public static void onCreate(AdjustConfig config) {
        Log.i(TAG, "create " + config);
    }

    public static void onResume() {
        Log.i(TAG, "resume");
    }

    public static void onPause() {
        Log.i(TAG, "pause");
    }

    public static void trackEvent(AdjustEvent event) {
        Log.i(TAG, "event " + event);
    }

    public static void trackAdRevenue(AdjustAdRevenue revenue) {
        Log.i(TAG, "adRevenue " + revenue);
    }

    public static void getGoogleAdId(Context context, final OnDeviceIdsRead listener) {
        SharedPreferences prefs = context.getSharedPreferences("adjust", Context.MODE_PRIVATE);
        String id = prefs.getString("gaid", null);
        if (id == null) {
            // A random id, unlike Adjust, which reads the device's Google advertising id.
            id = UUID.randomUUID().toString();
            prefs.edit().putString("gaid", id).apply();
        }
        final String adId = id;
        new Handler(Looper.getMainLooper()).post(() -> listener.onGoogleAdIdRead(adId));
    }
}
