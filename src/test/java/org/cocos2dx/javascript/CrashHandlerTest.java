/*
 * Checks that CrashHandler, installed during start, writes an uncaught exception from another
 * thread to the crash file and still calls the handler that was the default before it.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

public class CrashHandlerTest extends ShellTest {
    @Test
    public void anUncaughtExceptionIsWrittenToTheCrashFileAndHandedOn() throws Exception {
        AtomicReference<Throwable> previous = new AtomicReference<>();
        // This handler is set before start so that init saves it as the one to hand on to. It
        // records the exception for the check below.
        Thread.setDefaultUncaughtExceptionHandler((thread, ex) -> previous.set(ex));
        start();
        Thread thread = new Thread(() -> {
            throw new IllegalStateException("boom in the game");
        });
        thread.start();
        thread.join();
        assertEquals("boom in the game", previous.get().getMessage());
        File crash = new File(activity.getExternalFilesDir(null), CrashHandler.CRASH_FILE);
        String text = new String(Files.readAllBytes(crash.toPath()));
        assertTrue(text.contains("IllegalStateException: boom in the game"));
    }
}
