package org.cocos2dx.javascript;

import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start: launches AppActivity as Android does (create, start, resume, shown), lets its main looper
 * run, then prints the activity's state and what the SDKs and the engine stand-in received.
 * Named so that the plain test run skips it; the README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() {
        // setup() also makes the activity visible, unlike ShellTest.start().
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        // Runs the work posted during start-up, such as SDK callbacks, before anything is printed.
        ShadowLooper.idleMainLooper();
        AppActivity activity = controller.get();
        System.out.println("AppActivity resumed: " + activity.isResumed());
        System.out.println("content: " + activity.findViewById(android.R.id.content) + " -> "
                + ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // Log.DEBUG is 3, so VERBOSE lines (2) are left out.
            if (item.type >= Log.DEBUG && !item.tag.startsWith("Overlay")) {
                System.out.println(item.tag + ": " + item.msg);
            }
        }
    }
}
