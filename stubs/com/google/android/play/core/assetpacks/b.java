// Stand-in for the obfuscated Play Asset Delivery library (store service, not rebuilt): where a pack is.
package com.google.android.play.core.assetpacks;

public class b {
    private final String path;

    public b(String path) {
        this.path = path;
    }

    public String b() {
        return path;
    }
}
