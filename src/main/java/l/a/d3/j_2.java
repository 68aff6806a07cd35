package l.a.d3;

/**
 * Each method forwards to l_2 or k_2 and returns their result unchanged.
 */
public final class j_2 {
    public static final void a(v<?> channel, Throwable cause) {
        l_2.a(channel, cause);
    }

    public static final <E> Object b(z<? super E> channel, E element) {
        return k_2.a(channel, element);
    }
}
