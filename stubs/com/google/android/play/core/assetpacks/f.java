// Stand-in for the obfuscated Play Asset Delivery library (store service, not rebuilt): packs' states.
package com.google.android.play.core.assetpacks;

import java.util.Map;

public class f {
    private final Map<String, AssetPackState> states;

    public f(Map<String, AssetPackState> states) {
        this.states = states;
    }

    public Map<String, AssetPackState> f() {
        return states;
    }
}
