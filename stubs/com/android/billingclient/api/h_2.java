// Stand-in for the obfuscated Google Play Billing library (billing service, not rebuilt): a product's details.
package com.android.billingclient.api;

public class h_2 {
    private final String productId;

    public h_2(String productId) {
        this.productId = productId;
    }

    public String b() {
        return productId;
    }

    @Override
    public String toString() {
        return "ProductDetails{" + productId + "}";
    }
}
