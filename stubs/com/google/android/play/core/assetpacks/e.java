// Stand-in for the obfuscated Play Asset Delivery library (store service, not rebuilt): hears state changes.
package com.google.android.play.core.assetpacks;

public interface e {
    void a(AssetPackState state);
}
