// Stand-in for the obfuscated Google Play Billing library (billing service, not rebuilt): hears purchase updates.
package com.android.billingclient.api;

public interface l_2 {
    void a(e billingResult, java.util.List<Purchase> purchases);
}
