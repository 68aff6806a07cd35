/*
 * Initializes the Audience Network SDK with the given activity, and skips the call when the SDK
 * reports that it is already initialized.
 */
package org.cocos2dx.javascript;

import android.app.Activity;

import com.facebook.ads.AudienceNetworkAds;

/**
 * Starts the Audience Network SDK once.
 */
public class AdsInitializer {
    public static void initialize(Activity activity) {
        if (!AudienceNetworkAds.isInitialized(activity)) {
            AudienceNetworkAds.initialize(activity);
        }
    }
}
