/*
 * Loads and shows rewarded ads for one fixed placement and reports results to script through
 * AppActivity.CallBackTS. initialUnity starts the SDK once, and when initialization completes the
 * first ad load begins. The load listener sets isReady, which showUnityAds checks before it shows
 * anything. Each show start, click, completion or failure either clears readiness or requests a
 * new ad, and failed loads retry after a growing delay. Script gets ShowUnityAdsResult(0) only for
 * a completed view and -1 in every other case.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.util.Log;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import java.util.concurrent.TimeUnit;

public class UnityAd implements IUnityAdsInitializationListener {

    final String basicId = "Rewarded_Android";
    /**
     * volatile, together with the double-checked lock in getInstance, publishes a fully built
     * instance.
     */
    private static volatile  UnityAd INSTANCE = null;
    static final String TAG = "unity";
    private Activity mActivity;
    private String unityGameID = "YOUR_UNITY_GAME_ID";
    private Boolean testMode = false;
    private Application app;
    /**
     * Set on a successful load and cleared on show start, click and completion. showUnityAds reads
     * it to choose between showing an ad and reloading.
     */
    private Boolean isReady = false;
    /**
     * Counts load failures in a row to drive the backoff; it is reset on a successful load and in
     * initialUnity.
     */
    private int retryAttempt;

    private UnityAd(Application app){
        this.app = app;
    }

    public static UnityAd getInstance(Application app){
        if(INSTANCE == null){
            synchronized(UnityAd.class){
                if(INSTANCE == null){
                    INSTANCE = new UnityAd(app);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * When the SDK is already initialized, the call only replaces the activity and resets the
     * counter. onInitializationComplete, and with it the first load, does not run again.
     */
    public void initialUnity(Activity _activity){
        mActivity = _activity;
        if(!UnityAds.isInitialized()){
            UnityAds.initialize(mActivity, unityGameID, testMode, this);
        }
        retryAttempt = 0;
    }

    @Override
    public void onInitializationComplete() {

        DisplayRewardedAd();
    }

    @Override
    public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
        Log.e(TAG,
                "Unity Ads initialization failed with error: [" + error + "] " + message);
    }

    public void DisplayRewardedAd() {
        UnityAds.load(basicId, loadListener);
    }

    public void showUnityAds(){

        // With no ad ready, a load is requested and script gets -1 straight away; script has to
        // call again after the load succeeds.
        if (!isReady) {
            DisplayRewardedAd();
            AppActivity.CallBackTS("NativeJavaBridge.instance.ShowUnityAdsResult(-1)");
        } else {
            UnityAds.show(mActivity, basicId, showListener);
        }
    }

    private IUnityAdsLoadListener loadListener = new IUnityAdsLoadListener() {
        @Override
        public void onUnityAdsAdLoaded(String placementId) {
            isReady = true;
            retryAttempt = 0;
            Log.e(TAG,
                    "Unity Ads loaded to load ad for " + placementId);
        }

        @Override
        public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
            Log.e(TAG,
                    "Unity Ads failed to load ad for " + placementId + " with error: [" + error + "] " + message);

            // retry with exponential backoff, capped at 64 seconds
            retryAttempt++;
            // The delay is 2 to the power min(6, attempts) seconds: 2 s after the first failure,
            // then 4 s and 8 s, reaching 64 s from the sixth failure onward.
            long delayMS = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryAttempt)));
            // Handler() with no argument binds to the calling thread's Looper, so this callback
            // must arrive on a thread that has one.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    DisplayRewardedAd();
                }
            },delayMS);
        }
    };


    private IUnityAdsShowListener showListener = new IUnityAdsShowListener(){

        @Override
        public void onUnityAdsShowClick(String s) {
            Log.v(TAG, "onUnityAdsShowClick: " + s);
            isReady = false;
            DisplayRewardedAd();
        }
        @Override
        public void onUnityAdsShowComplete(String s, UnityAds.UnityAdsShowCompletionState state) {
            isReady = false;
            DisplayRewardedAd();
            Log.v(TAG, "onUnityAdsShowComplete: " + s);
            // Only COMPLETED counts as earned. Any other completion state sends -1.
            if (state.equals(UnityAds.UnityAdsShowCompletionState.COMPLETED)) {
                //提示可以领取了，并在回调中执行
                //     -1 时 失败
                AppActivity.CallBackTS("NativeJavaBridge.instance.ShowUnityAdsResult(0);");
            } else {
                AppActivity.CallBackTS("NativeJavaBridge.instance.ShowUnityAdsResult(-1);");
            }
        }
        @Override
        public void onUnityAdsShowStart(String s) {
            Log.v(TAG, "onUnityAdsShowStart: " + s);
            isReady = false;
        }

        @Override
        public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {

            Log.e(TAG,
                    "Unity Ads failed to show ad for " + placementId + " with error: [" + error + "] " + message);
            // isReady is left as it was here, so a later showUnityAds may try to show again while
            // the reload is still running.
            AppActivity.CallBackTS("NativeJavaBridge.instance.ShowUnityAdsResult(-1);");
            DisplayRewardedAd();
        }

    };
}
