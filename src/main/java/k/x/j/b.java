package k.x.j;

import k.a0.c.p;
import k.t;

/**
 * Each method forwards its arguments unchanged to c or d and returns that result.
 */
public final class b extends d {
    public static <R, T> k.x.d<t> a(p<? super R, ? super k.x.d<? super T>, ? extends Object> block, R receiver,
            k.x.d<? super T> completion) {
        return c.a(block, receiver, completion);
    }

    public static <T> k.x.d<T> b(k.x.d<? super T> continuation) {
        return c.b(continuation);
    }

    public static Object c() {
        return d.c();
    }
}
