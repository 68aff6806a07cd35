// Stand-in for the AppLovin MAX SDK (ad network, not rebuilt): a loaded ad.
package com.applovin.mediation;

public class MaxAd {
    private final String adUnitId;

    public MaxAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getNetworkName() {
        // Fixed text with the unit id, not the name of the network that served the ad.
        return "AppLovin " + adUnitId;
    }
}
