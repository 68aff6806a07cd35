// Stand-in for the Adjust attribution SDK (service, not rebuilt): ad revenue from one source.
package com.adjust.sdk;

public class AdjustAdRevenue {
    private final String source;

    public AdjustAdRevenue(String source) {
        this.source = source;
    }

    @Override
    public String toString() {
        return source;
    }
}
