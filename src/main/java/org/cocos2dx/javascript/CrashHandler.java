/*
 * Installs a process-wide handler for uncaught exceptions. For each crash it appends the time, the
 * thread name and the stack trace to CRASH_FILE, then passes the exception on to whatever default
 * handler was in place when init ran. init must run before a crash for anything to be written.
 */
package org.cocos2dx.javascript;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;

/**
 * Writes an uncaught exception's stack trace to CRASH_FILE in the app's external files folder, then
 * hands the crash on to the handler that was set before.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    public static final String CRASH_FILE = "crash.txt";
    private static final String TAG = "CrashHandler";
    private static final CrashHandler INSTANCE = new CrashHandler();
    private Context context;
    private Thread.UncaughtExceptionHandler defaultHandler;

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context;
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // Skipping the install when this object is already the default keeps defaultHandler from
        // pointing back at itself, which would make uncaughtException call itself again and again.
        if (current != this) {
            defaultHandler = current;
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // The writer opens in append mode, so each crash adds to the ones before it. A failed
        // write is only logged, and the exception is still handed on.
        try (PrintWriter writer = new PrintWriter(new FileWriter(
                new File(context.getExternalFilesDir(null), CRASH_FILE), true))) {
            writer.println(System.currentTimeMillis() + " " + thread.getName());
            ex.printStackTrace(writer);
        } catch (Exception e) {
            Log.e(TAG, "crash not written", e);
        }
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        }
    }
}
