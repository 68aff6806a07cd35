// Stand-in for the Cocos2d-x script bridge (host engine, not rebuilt): logs the line that the
// game's script would run under the tag TAG, where a run or a test reads it.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static final String TAG = "evalString";

    public static void evalString(String value) {
        // Only logs; Cocos2d-x runs the string as script.
        Log.i(TAG, value);
    }
}
