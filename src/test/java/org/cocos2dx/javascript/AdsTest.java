/*
 * Drives AppActivity's static ad and analytics entry points and checks what they leave in the log.
 * It reads lines under the Flurry, Adjust and AppLovin tags and the script calls logged by the
 * JavaScript bridge. idle() runs queued main-looper work, so checking before and after idle tells
 * an immediate answer from one that arrives later. The retry test advances the looper clock by
 * hand to pin the reload delays.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.applovin.mediation.MaxError;

import org.junit.Test;

import java.time.Duration;
import java.util.List;

public class AdsTest extends ShellTest {
    /**
     * Each script call checked here starts with this prefix. Some results end in ';' and some do
     * not, so each expected string matches exactly what its call writes.
     */
    private static final String RESULT = "NativeJavaBridge.instance.";

    @Test
    public void eventsErrorsAndRevenueReachAnalytics() {
        start();
        AppActivity.UpdateEvent("level_up");
        AppActivity.UpLoadErr("bad state");
        // The revenue 15000 reaches Adjust as the double 15000.0 with currency IDR, as the
        // assertion below expects.
        AppActivity.adjustReportRevenue("gems", 15000);
        assertTrue(logs("Flurry").contains("event level_up"));
        assertTrue(logs("Flurry").contains("error ts tsError bad state"));
        assertTrue(logs("Adjust").contains("event YOUR_ADJUST_EVENT_TOKEN 15000.0 IDR"));
    }

    @Test
    public void appLovinRewardedPaysAfterTheRewardAndFailsWhenNotReady() {
        start();
        // After this idle the first show takes the loaded ad. The second show answers -1 at once,
        // before any looper work runs.
        idle();
        AppActivity.ShowAdsWithMax();
        AppActivity.ShowAdsWithMax();
        assertEquals(RESULT + "ShowMaxAdsResult(-1)", lastEval());
        // Running the looper completes the first show, which answers 0 and also reports ad revenue
        // to Adjust.
        idle();
        assertEquals(RESULT + "ShowMaxAdsResult(0)", lastEval());
        assertTrue(logs("Adjust").contains("adRevenue Applovin"));
    }

    @Test
    public void appLovinInterstitialResumesMusicOrLoadsAgain() {
        start();
        idle();
        AppActivity.ShowMaxInAds();
        idle();
        assertEquals(RESULT + "ResumeBgm()", lastEval());
        AppActivity.ShowMaxInAds();
        // Counting after one not-ready call and again after the next shows that each such call
        // adds exactly one AppLovin line. The single script call shows it sends nothing to the
        // script.
        int loads = logs("AppLovin").size();
        AppActivity.ShowMaxInAds();
        assertEquals(loads + 1, logs("AppLovin").size());
        assertEquals(1, evals().size());
    }

    @Test
    public void facebookRewardedPaysAfterEachVideoAndFailsWhenNotLoaded() {
        start();
        // Before any idle no video has loaded, so the answer is -1 at once. After idle each show
        // answers 0, and the third call answering 0 again means a video is ready again after the
        // second was shown.
        AppActivity.ShowFaceBookAds();
        assertEquals(RESULT + "ShowFBAdsResult(-1);", lastEval());
        idle();
        AppActivity.ShowFaceBookAds();
        idle();
        assertEquals(RESULT + "ShowFBAdsResult(0);", lastEval());
        AppActivity.ShowFaceBookAds();
        idle();
        assertEquals(RESULT + "ShowFBAdsResult(0);", lastEval());
    }

    @Test
    public void advertisingIdIsTheSameEachTime() {
        start();
        // Both calls, made before any idle, answer with the value stored under key gaid in the
        // adjust preferences file.
        AppActivity.googleAdId();
        AppActivity.googleAdId();
        idle();
        String id = activity.getSharedPreferences("adjust", Context.MODE_PRIVATE).getString("gaid", null);
        assertEquals(List.of(RESULT + "googleAdId(\"" + id + "\");", RESULT + "googleAdId(\"" + id + "\");"), evals());
    }

    @Test
    public void failedAppLovinLoadsAreRetriedAfterTwoThenFourSeconds() {
        start();
        idle();
        // Two failures in a row on each ad unit give reloads at 2000 ms and at 4000 ms after the
        // failures.
        ApplovinAdsHelper.GetInstance().onAdLoadFailed(ApplovinAdsHelper.MAX_AD_UNIT_ID, new MaxError());
        ApplovinAdsHelper.GetInstance().onAdLoadFailed(ApplovinAdsHelper.MAX_AD_UNIT_ID, new MaxError());
        ApplovinInterstitialHelper.GetInstance().onAdLoadFailed(ApplovinInterstitialHelper.MAX_INAD_UNIT_ID, new MaxError());
        ApplovinInterstitialHelper.GetInstance().onAdLoadFailed(ApplovinInterstitialHelper.MAX_INAD_UNIT_ID, new MaxError());
        String rewarded = "load " + ApplovinAdsHelper.MAX_AD_UNIT_ID;
        String interstitial = "load " + ApplovinInterstitialHelper.MAX_INAD_UNIT_ID;
        int[] before = {count(rewarded), count(interstitial)};
        // Advancing 1999 ms leaves both counts unchanged, and 1 ms more adds one to each. This
        // pins the first reload at exactly 2000 ms, and the same steps below pin the second at
        // 4000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
        assertEquals(before[0], count(rewarded));
        assertEquals(before[1], count(interstitial));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(before[0] + 1, count(rewarded));
        assertEquals(before[1] + 1, count(interstitial));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
        assertEquals(before[0] + 1, count(rewarded));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(before[0] + 2, count(rewarded));
        assertEquals(before[1] + 2, count(interstitial));
        // A failed load must not be reported to the script as a failed show.
        assertFalse(evals().contains(RESULT + "ShowMaxAdsResult(-1)"));
    }

    /**
     * Counts the AppLovin lines equal to the given text, so loads of the two ad units are counted
     * apart.
     */
    private static int count(String line) {
        int n = 0;
        for (String logged : logs("AppLovin")) {
            n += logged.equals(line) ? 1 : 0;
        }
        return n;
    }
}
