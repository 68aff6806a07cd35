// Stand-in for the obfuscated Google Play Billing library (billing service, not rebuilt): hears the connection.
package com.android.billingclient.api;

public interface c {
    void a(e billingResult);

    void onBillingServiceDisconnected();
}
