package k.w;

public final class a extends d {
    /**
     * Forwards both arguments unchanged to b.a and adds no checks of its own.
     */
    public static <T extends Comparable<?>> int a(T first, T second) {
        return b.a(first, second);
    }
}
