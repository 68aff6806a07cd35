// Stand-in for the AppLovin MAX SDK (ad network, not rebuilt): why a load or show failed.
package com.applovin.mediation;

public class MaxError {
}
