package l.a;

import java.util.concurrent.CancellationException;

/**
 * Each method forwards to the method of the same role in e2, with arguments in the same order and
 * no checks added.
 */
public final class d2 {
    public static final y a(z1 job) {
        return e2.a(job);
    }

    public static y b(z1 job, int mask, Object marker) {
        return e2.b(job, mask, marker);
    }

    public static final void c(k.x.g_2 context, CancellationException cause) {
        e2.c(context, cause);
    }

    public static void d(k.x.g_2 context, CancellationException cause, int mask, Object marker) {
        e2.d(context, cause, mask, marker);
    }

    /**
     * Returns whatever e2.e returns for this parent and child handle.
     */
    public static final g1 e(z1 parent, g1 childHandle) {
        return e2.e(parent, childHandle);
    }

    public static final void f(k.x.g_2 context) {
        e2.f(context);
    }

    public static final void g(z1 job) {
        e2.g(job);
    }
}
