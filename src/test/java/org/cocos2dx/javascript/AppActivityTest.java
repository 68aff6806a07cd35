/*
 * Runs AppActivity through its whole lifecycle. After start and one idle, the engine's GL view is
 * the first child of the content view and the billing, ad, analytics, attribution and
 * crash-handler setups have run. The back key reaches the script as ClickBack. Pausing, stopping
 * and destroying close the billing connection and destroy the Audience Network ad.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.unity3d.ads.UnityAds;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;

public class AppActivityTest extends ShellTest {
    @Test
    public void startsWithTheEngineViewAndTheSdksThenBackKeyAndDestroy() {
        start();
        // The idle lets posted SDK setup and ad loads finish, so the ready checks below can pass.
        idle();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
        assertTrue(logs(GooglePay.TAG).contains("billingClient0"));
        assertTrue(logs("AudienceNetwork").contains("load YOUR_PLACEMENT_ID"));
        assertTrue(UnityAds.isInitialized());
        assertTrue(logs("UnityAds").contains("load Rewarded_Android"));
        assertTrue(logs("Flurry").get(0).startsWith("session YOUR_FLURRY_API_KEY"));
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler);
        assertTrue(AppLovinSdk.getInstance(activity).isInitialized());
        assertTrue(ApplovinAdsHelper.rewardedAd.isReady());
        MaxInterstitialAd interstitial = ApplovinInterstitialHelper.interstitialAd;
        assertTrue(interstitial.isReady());
        assertTrue(logs("Adjust").contains("create YOUR_ADJUST_APP_TOKEN production SUPRESS"));

        activity.onBackPressed();
        assertEquals("NativeJavaBridge.instance.ClickBack();", lastEval());

        controller.pause().stop().destroy();
        assertTrue(logs(AppActivity.TAG).contains("BillingClient can only be used once -- closing connection"));
        assertTrue(logs("AudienceNetwork").contains("destroy YOUR_PLACEMENT_ID"));
    }
}
