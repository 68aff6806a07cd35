// Stand-in for the Unity Ads SDK (ad network, not rebuilt): starting completes once the main
// looper runs; a load before that fails, after it fills; a show of a loaded placement plays its
// callbacks in order, and of any other fails.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;

public class UnityAds {
    public static final String TAG = "UnityAds";
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static final Set<String> LOADED = new HashSet<>();
    private static boolean initialized;

    public enum UnityAdsInitializationError { INTERNAL_ERROR }

    public enum UnityAdsLoadError { INITIALIZE_FAILED }

    public enum UnityAdsShowError { NOT_READY }

    public enum UnityAdsShowCompletionState { COMPLETED, SKIPPED }

    public static boolean isInitialized() {
        return initialized;
    }

    /**
     * Always completes and ignores gameId, while the real SDK can call onInitializationFailed.
     */
    public static void initialize(Context context, String gameId, boolean testMode,
            IUnityAdsInitializationListener listener) {
        Log.i(TAG, "initialize " + gameId + " test=" + testMode);
        HANDLER.post(() -> {
            initialized = true;
            listener.onInitializationComplete();
        });
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        Log.i(TAG, "load " + placementId);
        final boolean started = initialized;
        HANDLER.post(() -> {
            if (!started) {
                listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.INITIALIZE_FAILED, "not initialized");
                return;
            }
            LOADED.add(placementId);
            listener.onUnityAdsAdLoaded(placementId);
        });
    }

    public static void show(Activity activity, String placementId, IUnityAdsShowListener listener) {
        if (!LOADED.remove(placementId)) {
            HANDLER.post(() -> listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_READY, "not loaded"));
            return;
        }
        Log.i(TAG, "show " + placementId);
        // Plays no ad: start and complete come back to back, always COMPLETED, with no click or
        // skip.
        HANDLER.post(() -> {
            listener.onUnityAdsShowStart(placementId);
            listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
        });
    }
}
