/*
 * Manages one AppLovin MAX interstitial ad in the same way as the rewarded helper, without any
 * reward. createInterstitialAd must run before showInterstitialAd, which dereferences the static
 * interstitialAd without a check. Failed loads retry with growing delays, and after the ad is
 * hidden or fails to display it reloads and tells the script layer to resume background music.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import java.util.concurrent.TimeUnit;

public class ApplovinInterstitialHelper implements MaxAdListener {

    public static MaxInterstitialAd interstitialAd;
    public static String MAX_INAD_UNIT_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    private static final String TAG = ApplovinInterstitialHelper.class.getSimpleName();
    private static ApplovinInterstitialHelper mInstance = null;
    /**
     * Counts consecutive load failures; it is reset to 0 on success and used as the backoff
     * exponent.
     */
    private int retryAttempt;

    public static ApplovinInterstitialHelper GetInstance() {
        if (mInstance == null) {
            mInstance = new ApplovinInterstitialHelper();
        }
        return mInstance;
    }

    public void createInterstitialAd(Activity mainActivity) {
        interstitialAd = new MaxInterstitialAd(MAX_INAD_UNIT_ID, mainActivity);
        interstitialAd.setListener(this);
        interstitialAd.loadAd();
    }

    @Override
    public void onAdLoaded(final MaxAd ad)
    {
        String adapterClassName = ad.getNetworkName();
        Log.d(TAG, "MaxAd onAdLoaded:" + adapterClassName);

        // Reset retry attempt
        retryAttempt = 0;
    }

    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error)
    {
        // Retry with exponentially growing delays, capped at 64 seconds
        retryAttempt++;
        // Attempt 1 waits 2 s and attempt 4 waits 16 s; any attempt of 6 or more waits 64 s.
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryAttempt)));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                interstitialAd.loadAd();
            }
        }, delayMillis);
    }

    @Override
    public void onAdDisplayed(final MaxAd ad){

    }

    @Override
    public void onAdClicked(final MaxAd ad) { }

    @Override
    public void onAdHidden(final MaxAd ad) {
        // interstitial ad is hidden. Pre-load the next ad.
        interstitialAd.loadAd();
        // This also runs on display failure, so music resumes whichever way the ad ends.
        AppActivity.CallBackTS("NativeJavaBridge.instance.ResumeBgm()");
    }

    @Override
    public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
        // Interstitial ad failed to display. Load the next ad.
        interstitialAd.loadAd();
        AppActivity.CallBackTS("NativeJavaBridge.instance.ResumeBgm()");
    }

    public void showInterstitialAd() {
        if (interstitialAd.isReady()) {
            interstitialAd.showAd();
        } else {
            // When the ad is not ready nothing is reported to the script layer; only a new load is
            // started.
            Log.d(TAG, "The Interstitial ad wasn't ready yet.");
            interstitialAd.loadAd();
        }
    }
}
