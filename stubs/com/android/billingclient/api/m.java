// Stand-in for the obfuscated Google Play Billing library (billing service, not rebuilt): which
// products' details to ask for.
package com.android.billingclient.api;

import java.util.List;

public class m {
    final List<b> products;

    private m(List<b> products) {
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

        public m a() {
            // No check here; Play Billing's builder rejects an unset product list.
            return new m(products);
        }
    }

    /** One product asked for. */
    public static class b {
        final String productId;
        final String type;

        private b(String productId, String type) {
            this.productId = productId;
            this.type = type;
        }

        public static Builder a() {
            return new Builder();
        }

        public static class Builder {
            private String productId;
            private String type;

            public Builder b(String productId) {
                this.productId = productId;
                return this;
            }

            public Builder c(String type) {
                this.type = type;
                return this;
            }

            public b a() {
                // Play Billing's builder requires both id and type; this stub accepts nulls.
                return new b(productId, type);
            }
        }
    }
}
