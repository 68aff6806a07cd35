/*
 * Checks the Unity Ads rewarded video. A show before any idle answers -1, and a show after idle
 * answers 0. After that, new load lines appear at 2000 ms and then 4000 ms of looper time.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;

import java.time.Duration;

/** In a process of its own: Unity Ads starts once a process. */
public class UnityAdTest extends ShellTest {
    @Test
    public void unityRewardedPaysWhenCompletedAndRetriesFailedLoads() {
        start();
        // The second of these two shows answers -1 with no trailing semicolon, unlike the 0 answer
        // below.
        AppActivity.ShowUnityAds();
        AppActivity.ShowUnityAds();
        assertEquals("NativeJavaBridge.instance.ShowUnityAdsResult(-1)", lastEval());
        idle();
        AppActivity.ShowUnityAds();
        idle();
        assertEquals("NativeJavaBridge.instance.ShowUnityAdsResult(0);", lastEval());

        int loads = logs("UnityAds").size();
        // Advancing 1999 ms and then 1 ms pins each new load to an exact moment: one at 2000 ms
        // and one more at 4000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
        assertEquals(loads, logs("UnityAds").size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(loads + 1, logs("UnityAds").size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
        assertEquals(loads + 1, logs("UnityAds").size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(loads + 2, logs("UnityAds").size());
    }
}
