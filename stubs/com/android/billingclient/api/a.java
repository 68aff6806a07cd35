// Stand-in for the obfuscated Google Play Billing library (billing service, not rebuilt). It
// answers unpaid: a launched purchase is cancelled (code 1) unless a test's own call to
// answerNextPurchase(code) set the next answer (0 paid). A paid purchase is owned until it is
// consumed, and buying an owned product answers 7.
// Connecting succeeds; once the connection has ended, a new one reports the service gone.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class a {
    private static final List<Purchase> OWNED = new ArrayList<>();
    private static int nextAnswer = 1;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;
    private final l_2 purchasesListener;
    private boolean ready;
    private boolean ended;

    private a(Context context, l_2 purchasesListener) {
        this.context = context;
        this.purchasesListener = purchasesListener;
    }

    /** For tests only: the response code of the next launched purchase (0 paid). */
    public static void answerNextPurchase(int responseCode) {
        nextAnswer = responseCode;
    }

    public static Builder e(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private l_2 listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder c(l_2 listener) {
            this.listener = listener;
            return this;
        }

        /** Pending purchases are enabled; they change nothing here. */
        public Builder b() {
            return this;
        }

        public a a() {
            return new a(context, listener);
        }
    }

    public boolean c() {
        return ready;
    }

    public void h(c listener) {
        if (ended) {
            handler.post(listener::onBillingServiceDisconnected);
            return;
        }
        ready = true;
        handler.post(() -> listener.a(new e(0, "")));
    }

    public void b() {
        ready = false;
        ended = true;
    }

    public void f(m params, i_2 listener) {
        List<h_2> details = new ArrayList<>();
        // Details for every id asked, whatever its type; the library lists only products the store
        // has.
        for (m.b product : params.products) {
            details.add(new h_2(product.productId));
        }
        handler.post(() -> listener.a(new e(0, ""), details));
    }

    public e d(Activity activity, d params) {
        String productId = params.products.get(0).details.b();
        int answer = nextAnswer;
        nextAnswer = 1;
        for (Purchase owned : OWNED) {
            if (answer == 0 && owned.d().contains(productId)) {
                answer = 7;
            }
        }
        if (answer != 0) {
            e result = new e(answer, answer == 1 ? "User canceled" : "Not bought");
            handler.post(() -> purchasesListener.a(result, null));
            return result;
        }
        Purchase purchase = new Purchase(context.getPackageName(), productId, UUID.randomUUID().toString(),
                "GPA." + UUID.randomUUID(), System.currentTimeMillis());
        OWNED.add(purchase);
        List<Purchase> purchases = new ArrayList<>();
        purchases.add(purchase);
        handler.post(() -> purchasesListener.a(new e(0, ""), purchases));
        return new e(0, "");
    }

    public void a(f params, g_2 listener) {
        boolean removed = OWNED.removeIf(purchase -> purchase.g().equals(params.token));
        handler.post(() -> listener.a(removed ? new e(0, "") : new e(8, "Item not owned"), params.token));
    }

    public void g(n params, k_2 listener) {
        // All owned purchases whatever params.type asks for, unlike the library, which filters by
        // type.
        List<Purchase> owned = new ArrayList<>(OWNED);
        handler.post(() -> listener.a(new e(0, ""), owned));
    }
}
