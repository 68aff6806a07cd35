// Stand-in for the obfuscated Google Play Billing library (billing service, not rebuilt): which
// type of owned purchases to ask for.
package com.android.billingclient.api;

public class n {
    final String type;

    private n(String type) {
        this.type = type;
    }

    public static Builder a() {
        return new Builder();
    }

    public static class Builder {
        private String type;

        public Builder b(String type) {
            this.type = type;
            return this;
        }

        public n a() {
            // No check that the type is set, which the library's build requires.
            return new n(type);
        }
    }
}
