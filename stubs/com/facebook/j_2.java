// Stand-in for the obfuscated Facebook Login SDK (sign-in service, not rebuilt): the callback
// manager, which hands an activity result to the handler registered for its request code.
package com.facebook;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public interface j_2 {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    /** Hears the result of one request. */
    interface Handler {
        void handle(int resultCode, Intent data);
    }

    /** Makes callback managers, and is the one that it makes. */
    class a implements j_2 {
        private final Map<Integer, Handler> handlers = new HashMap<>();

        public static j_2 a() {
            return new a();
        }

        public void register(int requestCode, Handler handler) {
            handlers.put(requestCode, handler);
        }

        @Override
        public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
            Handler handler = handlers.get(requestCode);
            if (handler == null) {
                return false;
            }
            handler.handle(resultCode, data);
            return true;
        }
    }
}
