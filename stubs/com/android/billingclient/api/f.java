// Stand-in for the obfuscated Google Play Billing library (billing service, not rebuilt): which
// purchase to consume.
package com.android.billingclient.api;

public class f {
    final String token;

    private f(String token) {
        this.token = token;
    }

    public static Builder b() {
        return new Builder();
    }

    public static class Builder {
        private String token;

        public Builder b(String token) {
            this.token = token;
            return this;
        }

        public f a() {
            // No null-token check; the library's build throws without a purchase token.
            return new f(token);
        }
    }
}
