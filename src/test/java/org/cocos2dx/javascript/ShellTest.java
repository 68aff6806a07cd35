package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** Starts AppActivity as Android does (create, start, resume; its main looper not yet run) and reads what the game's script received. */
@RunWith(RobolectricTestRunner.class)
public abstract class ShellTest {
    protected ActivityController<AppActivity> controller;
    protected AppActivity activity;

    protected AppActivity start() {
        // Unlike setup(), the activity is not made visible and no posted main-looper work runs;
        // tests call idle() for that.
        controller = Robolectric.buildActivity(AppActivity.class).create().start().resume();
        activity = controller.get();
        return activity;
    }

    protected static void idle() {
        // Runs only the tasks due now. Delayed tasks wait until idleFor moves the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The lines that the game's script received, oldest first. */
    protected static List<String> evals() {
        return logs(Cocos2dxJavascriptJavaBridge.TAG);
    }

    protected static List<String> logs(String tag) {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            // Builds a new list on each call, so callers may keep or cut it.
            lines.add(item.msg);
        }
        return lines;
    }

    protected static String lastEval() {
        List<String> lines = evals();
        // Gives null, not an exception, before any line was sent.
        return lines.isEmpty() ? null : lines.get(lines.size() - 1);
    }
}
