// Stand-in for the Facebook Audience Network SDK (ad network, not rebuilt): started once.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class AudienceNetworkAds {
    public static final String TAG = "AudienceNetwork";
    private static boolean initialized;

    public static boolean isInitialized(Context context) {
        return initialized;
    }

    public static void initialize(Context context) {
        initialized = true;
        Log.i(TAG, "initialize");
    }
}
