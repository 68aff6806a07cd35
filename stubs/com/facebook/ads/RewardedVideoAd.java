// Stand-in for the Facebook Audience Network SDK (ad network, not rebuilt): a load fills once the
// main looper runs; a show plays the video's callbacks in order.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class RewardedVideoAd implements Ad {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String placementId;
    private RewardedVideoAdListener listener;
    private boolean loaded;
    private boolean destroyed;

    public RewardedVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    /** The settings of one load. */
    public static class LoadConfig {
        private final RewardedVideoAdListener listener;

        LoadConfig(RewardedVideoAdListener listener) {
            this.listener = listener;
        }
    }

    /** Builds the settings of one load. */
    public static class LoadConfigBuilder {
        private RewardedVideoAdListener listener;

        public LoadConfigBuilder withAdListener(RewardedVideoAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig build() {
            return new LoadConfig(listener);
        }
    }

    public LoadConfigBuilder buildLoadAdConfig() {
        return new LoadConfigBuilder();
    }

    public void loadAd(LoadConfig config) {
        listener = config.listener;
        Log.i(AudienceNetworkAds.TAG, "load " + placementId);
        // Always fills on the next main-looper turn; the Audience Network can instead report no
        // fill through onError.
        handler.post(() -> {
            if (destroyed) {
                listener.onError(this, new AdError("ad destroyed"));
                return;
            }
            loaded = true;
            listener.onAdLoaded(this);
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean isAdInvalidated() {
        return destroyed;
    }

    public boolean show() {
        if (!loaded || destroyed) {
            return false;
        }
        loaded = false;
        Log.i(AudienceNetworkAds.TAG, "show " + placementId);
        // All three callbacks fire at once here with no video played, where the real ad spaces
        // them over playback.
        handler.post(() -> {
            listener.onLoggingImpression(this);
            listener.onRewardedVideoCompleted();
            listener.onRewardedVideoClosed();
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        loaded = false;
        Log.i(AudienceNetworkAds.TAG, "destroy " + placementId);
    }
}
