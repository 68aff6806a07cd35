// Stand-in for the obfuscated Flurry analytics SDK (service, not rebuilt): logs the session start,
// events and errors that it is given under the tag TAG.
package i.b.a;

import android.content.Context;
import android.util.Log;

public class b {
    public static final String TAG = "Flurry";

    public static void c(String event) {
        Log.i(TAG, "event " + event);
    }

    public static void d(String errorId, String message, String detail) {
        Log.i(TAG, "error " + errorId + " " + message + " " + detail);
    }

    /** The session builder. */
    public static class a {
        private boolean crashReporting;
        private boolean logEnabled;
        private boolean sessions;
        private int continueSessionMillis;
        private f logLevel;

        public a c(boolean crashReporting) {
            this.crashReporting = crashReporting;
            return this;
        }

        public a b(boolean logEnabled) {
            this.logEnabled = logEnabled;
            return this;
        }

        public a d(boolean sessions) {
            this.sessions = sessions;
            return this;
        }

        public a e(int continueSessionMillis) {
            this.continueSessionMillis = continueSessionMillis;
            return this;
        }

        public a f(f logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        /**
         * Only logs these settings, where Flurry's build starts its agent with them; events and
         * errors here are also only logged.
         */
        public void a(Context context, String apiKey) {
            Log.i(TAG, "session " + apiKey + " crashReporting=" + crashReporting + " log=" + logEnabled
                    + " sessions=" + sessions + " continue=" + continueSessionMillis + " level=" + logLevel);
        }
    }
}
