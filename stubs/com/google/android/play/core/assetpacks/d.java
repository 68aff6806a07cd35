// Stand-in for the obfuscated Play Asset Delivery library (store service, not rebuilt): gives the manager.
package com.google.android.play.core.assetpacks;

import android.content.Context;

public class d {
    private static c manager;

    public static synchronized c a(Context context) {
        if (manager == null) {
            manager = new c(context.getApplicationContext());
        }
        return manager;
    }
}
