// Stand-in for the obfuscated Play Asset Delivery library (store service, not rebuilt): a pack's
// state: h() status (1 pending, 2 downloading, 3 transferring, 4 completed, 5 failed, 6 canceled,
// 7 waiting for wifi, 8 not installed), c() bytes downloaded, i() total bytes.
package com.google.android.play.core.assetpacks;

public class AssetPackState {
    private final int status;
    private final long downloaded;
    private final long total;

    public AssetPackState(int status, long downloaded, long total) {
        this.status = status;
        this.downloaded = downloaded;
        this.total = total;
    }

    public int h() {
        return status;
    }

    public long c() {
        return downloaded;
    }

    public long i() {
        return total;
    }
}
