// Stand-in for the obfuscated Google Play Billing library (billing service, not rebuilt): hears a consume.
package com.android.billingclient.api;

public interface g_2 {
    void a(e billingResult, String token);
}
