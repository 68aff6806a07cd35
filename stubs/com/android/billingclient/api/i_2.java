// Stand-in for the obfuscated Google Play Billing library (billing service, not rebuilt): hears product details.
package com.android.billingclient.api;

public interface i_2 {
    void a(e billingResult, java.util.List<h_2> productDetails);
}
