/*
 * Wraps a single Facebook rewarded video for the game and reports results to the script layer
 * through AppActivity.CallBackTS. init must be called before showAd: it keeps the activity, runs
 * AdsInitializer, creates the ad, builds the listener and starts the first load. The listener logs
 * load events, records Adjust revenue and reports 0 when the video completes, and reloads after
 * the ad closes. showAd plays a loaded, valid ad and otherwise asks for a load and reports -1.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;

public class FacebookAds {

    private Activity MainActivity;
    private Application app;
    private RewardedVideoAd rewardedVideoAd;
    private RewardedVideoAdListener rewardedVideoAdListener;

    private final String TAG = FacebookAds.class.getSimpleName();
    /**
     * volatile lets the double-checked lock in getInstance publish a fully built instance to other
     * threads.
     */
    private static volatile FacebookAds INSTANCE;

    private FacebookAds(Application app) {
        this.app = app;
    }

    /**
     * Only the first caller's Application is kept; later arguments are ignored once the instance
     * exists.
     */
    public static FacebookAds getInstance(Application app) {
        if(INSTANCE == null){
            synchronized (FacebookAds.class){
                if(INSTANCE == null){
                    INSTANCE = new FacebookAds(app);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Does nothing before init has created rewardedVideoAd and its listener. It starts no new load
     * while an ad is already loaded.
     */
    private void loadAds(){
        if (rewardedVideoAd != null && !rewardedVideoAd.isAdLoaded()) {
            rewardedVideoAd.loadAd(
                    rewardedVideoAd.buildLoadAdConfig()
                            .withAdListener(rewardedVideoAdListener)
                            .build());
        }
    }

    public RewardedVideoAd init(Activity MainActivity) {
        this.MainActivity = MainActivity;
        AdsInitializer.initialize(MainActivity);
        //facebook
        rewardedVideoAd = new RewardedVideoAd(MainActivity, "YOUR_PLACEMENT_ID");
        // The listener must exist before loadAds runs, because each load config attaches it.
        rewardedVideoAdListener = new RewardedVideoAdListener() {
            @Override
            public void onError(Ad ad, AdError error) {
                // Load errors are only logged: no retry is scheduled and the script layer is not
                // told.
                Log.e(TAG, "Rewarded video ad failed to load: " + error.getErrorMessage());
            }
            @Override
            public void onAdLoaded(Ad ad) {
                Log.d(TAG, "Rewarded video ad is loaded and ready to be displayed!");
            }
            @Override
            public void onAdClicked(Ad ad) {
                Log.d(TAG, "Rewarded video ad clicked!");
            }
            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d(TAG, "Rewarded video ad impression logged!");
            }
            @Override
            public void onRewardedVideoCompleted() {
                Log.d(TAG, "Rewarded video completed!");
                AdjustAdRevenue adRevenue = new AdjustAdRevenue("Facebook");
                Adjust.trackAdRevenue(adRevenue);
                AppActivity.CallBackTS("NativeJavaBridge.instance.ShowFBAdsResult(0);");
            }
            @Override
            public void onRewardedVideoClosed() {
                Log.d(TAG, "Rewarded video ad closed!");
                // Prepares the next ad once this one has been dismissed.
                loadAds();
            }
        };
        loadAds();
        return rewardedVideoAd;
    }

    public void showAd() {
        Log.d(TAG, "showAd: ------------------------");
        if(rewardedVideoAd != null && rewardedVideoAd.isAdLoaded()){
            // An invalidated ad is not shown; the script side gets -1 instead.
            if (rewardedVideoAd.isAdInvalidated()) {
                Log.d(TAG, "showAd: rewardedVideoAd.isAdInvalidated");
                loadAds();
                AppActivity.CallBackTS("NativeJavaBridge.instance.ShowFBAdsResult(-1);");
            }else{
                rewardedVideoAd.show();
            }
        }else{
            Log.d(TAG, "showAd: FAIL");
            // This branch covers both an unloaded ad and init not yet called; in the latter case
            // loadAds does nothing.
            loadAds();
            AppActivity.CallBackTS("NativeJavaBridge.instance.ShowFBAdsResult(-1);");
        }
    }

}
