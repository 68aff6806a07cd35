// Stand-in for the obfuscated Google Play Billing library (billing service, not rebuilt): a purchase.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public class Purchase {
    private final String packageName;
    private final String productId;
    private final String token;
    private final String orderId;
    private final long time;

    public Purchase(String packageName, String productId, String token, String orderId, long time) {
        this.packageName = packageName;
        this.productId = productId;
        this.token = token;
        this.orderId = orderId;
        this.time = time;
    }

    public String a() {
        return orderId;
    }

    public String c() {
        return packageName;
    }

    public List<String> d() {
        return Collections.singletonList(productId);
    }

    /** The state: 1 purchased. */
    public int e() {
        // Fixed at purchased here; Play Billing's purchase state can also be pending.
        return 1;
    }

    public long f() {
        return time;
    }

    public String g() {
        return token;
    }
}
