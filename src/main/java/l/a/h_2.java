package l.a;

/**
 * These methods add no logic: c and d go to i_2, and the rest go to j_2.
 */
public final class h_2 {
    public static final z1 a(p0 scope, k.x.g_2 context, r0 start,
            k.a0.c.p<? super p0, ? super k.x.d<? super k.t>, ? extends Object> block) {
        return j_2.a(scope, context, start, block);
    }

    public static z1 b(p0 scope, k.x.g_2 context, r0 start, k.a0.c.p block, int mask, Object marker) {
        return j_2.b(scope, context, start, block, mask, marker);
    }

    /**
     * Declares InterruptedException because i_2.a may throw it; nothing here catches it.
     */
    public static final <T> T c(k.x.g_2 context, k.a0.c.p<? super p0, ? super k.x.d<? super T>, ? extends Object> block)
            throws InterruptedException {
        return i_2.a(context, block);
    }

    public static Object d(k.x.g_2 context, k.a0.c.p block, int mask, Object marker) throws InterruptedException {
        return i_2.b(context, block, mask, marker);
    }

    public static final <T> Object e(k.x.g_2 context, k.a0.c.p<? super p0, ? super k.x.d<? super T>, ? extends Object> block,
            k.x.d<? super T> completion) {
        return j_2.c(context, block, completion);
    }
}
