// Stand-in for the Cocos2d-x engine's helper (host engine, not rebuilt): there is no GL thread, so
// runOnGLThread runs the task at once.
package org.cocos2dx.lib;

public class Cocos2dxHelper {
    public static void runOnGLThread(Runnable runnable) {
        // Runs at once on the caller's thread; Cocos2d-x queues it on the GL thread.
        runnable.run();
    }
}
