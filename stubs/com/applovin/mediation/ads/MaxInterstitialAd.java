// Stand-in for the AppLovin MAX SDK (ad network, not rebuilt): a load fills once the main looper
// runs; a show plays the ad's callbacks in order, or fails when no ad is ready.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdk;

public class MaxInterstitialAd {
    protected final Handler handler = new Handler(Looper.getMainLooper());
    protected final MaxAd ad;
    protected final String adUnitId;
    protected boolean ready;
    private MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
        this.ad = new MaxAd(adUnitId);
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        Log.i(AppLovinSdk.TAG, "load " + adUnitId);
        // Every load fills here; the SDK can fail a load through onAdLoadFailed.
        handler.post(() -> {
            ready = true;
            listener.onAdLoaded(ad);
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        if (!ready) {
            handler.post(() -> listener.onAdDisplayFailed(ad, new MaxError()));
            return;
        }
        ready = false;
        Log.i(AppLovinSdk.TAG, "show " + adUnitId);
        handler.post(() -> {
            listener.onAdDisplayed(ad);
            played();
            listener.onAdHidden(ad);
        });
    }

    /** What a rewarded ad adds between being displayed and hidden. */
    protected void played() {
    }
}
