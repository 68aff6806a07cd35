/*
 * Drives one AppLovin MAX rewarded ad for the game and reports outcomes to the script layer
 * through AppActivity.CallBackTS. createRewardedAd must run first: it stores the activity, fills
 * the shared static rewardedAd, registers this object as its listener and starts a load. Failed
 * loads retry after a growing delay, and each hidden or failed display reloads so that an ad is
 * usually ready. showRewardedVideo reports -1 whenever it cannot show, and the reward callback
 * logs ad revenue to Adjust and reports 0.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdk;

import java.util.concurrent.TimeUnit;

public class ApplovinAdsHelper implements MaxRewardedAdListener  {
    /**
     * Static and shared; it stays null until createRewardedAd runs, which showRewardedVideo
     * checks.
     */
    public static MaxRewardedAd rewardedAd;
    public static String MAX_AD_UNIT_ID = "YOUR_REWARDED_AD_UNIT_ID";

    private static final String TAG = ApplovinAdsHelper.class.getSimpleName();
    private static ApplovinAdsHelper mInstance = null;

    private Activity activity = null;

    public static ApplovinAdsHelper GetInstance() {
        if (mInstance == null) {
            mInstance = new ApplovinAdsHelper();
        }

        return mInstance;
    }

    /**
     * Counts consecutive load failures; a successful load resets it to 0.
     */
    private int retryAttempt;

    public void createRewardedAd(Activity mainActivity) {
        activity = mainActivity;

        rewardedAd = MaxRewardedAd.getInstance(MAX_AD_UNIT_ID, mainActivity);
        // The listener is set before loadAd so that the first load's callbacks reach this object.
        rewardedAd.setListener(this);

        rewardedAd.loadAd();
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
    public void onAdLoadFailed(final String adUnitId, final MaxError error) {
        // Retry with exponentially growing delays, capped at 64 seconds
        retryAttempt++;
        // Attempt 3 waits 2^3 = 8 s, or 8000 ms; from attempt 6 on the exponent stays at 6, giving
        // 64000 ms.
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryAttempt)));

        // The no-argument Handler posts to the looper of the thread that runs this callback.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                rewardedAd.loadAd();
            }
        }, delayMillis);
    }

    @Override
    public void onAdDisplayed(final MaxAd ad) { }

    @Override
    public void onAdClicked(final MaxAd ad) { }

    @Override
    public void onAdHidden(final MaxAd ad) {
        // rewarded ad is hidden. Pre-load the next ad.
        rewardedAd.loadAd();
    }

    @Override
    public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
        AppActivity.CallBackTS("NativeJavaBridge.instance.ShowMaxAdsResult(-1);");
        // Rewarded ad failed to display. Load the next ad.
        rewardedAd.loadAd();
    }

    @Override
    public void onRewardedVideoStarted(final MaxAd ad) { }

    @Override
    public void onRewardedVideoCompleted(final MaxAd ad) { }

    @Override
    public void onUserRewarded(final MaxAd ad, final MaxReward reward) {
        Log.d(TAG, "Rewarded ad was displayed and user should receive the reward");
        AdjustAdRevenue adRevenue = new AdjustAdRevenue("Applovin");
        Adjust.trackAdRevenue(adRevenue);
        AppActivity.CallBackTS("NativeJavaBridge.instance.ShowMaxAdsResult(0)");
    }

    public void showRewardedVideo() {
        // Both the ad and the SDK must be ready; the not-ready path also starts a load so that a
        // later call can succeed.
        if(rewardedAd != null && AppLovinSdk.getInstance(activity).isInitialized()) {
            if (rewardedAd.isReady()) {
                rewardedAd.showAd("ANDROID_PLACEMENT");
            } else {
                Log.d(TAG, "The rewarded ad wasn't ready yet.");
                AppActivity.CallBackTS("NativeJavaBridge.instance.ShowMaxAdsResult(-1)");
                rewardedAd.loadAd();
            }
        }else{
            AppActivity.CallBackTS("NativeJavaBridge.instance.ShowMaxAdsResult(-1)");
        }
    }
}
