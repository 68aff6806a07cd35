// Stand-in for the obfuscated Google Play Billing library (billing service, not rebuilt): hears owned purchases.
package com.android.billingclient.api;

public interface k_2 {
    void a(e billingResult, java.util.List<Purchase> purchases);
}
