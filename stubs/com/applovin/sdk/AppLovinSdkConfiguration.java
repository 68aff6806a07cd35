// Stand-in for the AppLovin MAX SDK (ad network, not rebuilt): the configuration it starts with.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
