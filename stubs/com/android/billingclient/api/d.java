// Stand-in for the obfuscated Google Play Billing library (billing service, not rebuilt): what a
// purchase flow buys.
package com.android.billingclient.api;

import java.util.List;

public class d {
    final List<b> products;

    private d(List<b> products) {
        this.products = products;
    }

    public static Builder a() {
        return new Builder();
    }

    public static class Builder {
        private List<b> products;

        public Builder b(List<b> products) {
            this.products = products;
            return this;
        }

        public d a() {
            // No check here; Play Billing's builder rejects a missing or empty product list.
            return new d(products);
        }
    }

    /** One product bought. */
    public static class b {
        final h_2 details;

        private b(h_2 details) {
            this.details = details;
        }

        public static Builder a() {
            return new Builder();
        }

        public static class Builder {
            private h_2 details;

            public Builder b(h_2 details) {
                this.details = details;
                return this;
            }

            public b a() {
                return new b(details);
            }
        }
    }
}
