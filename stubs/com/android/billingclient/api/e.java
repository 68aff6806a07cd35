// Stand-in for the obfuscated Google Play Billing library (billing service, not rebuilt): a result,
// with its response code (0 OK, 1 cancelled, 4 item unavailable, 7 already owned, 8 not owned,
// -1 disconnected).
package com.android.billingclient.api;

public class e {
    private final int code;
    private final String message;

    public e(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public String a() {
        return message;
    }

    public int b() {
        return code;
    }
}
