package k.w;

import kotlin.comparisons.ComparisonsKt;

public final class a {
    /**
     * Forwards both arguments unchanged to compareValues and adds no checks of its own.
     */
    public static <T extends Comparable<?>> int a(T first, T second) {
        return ComparisonsKt.compareValues(first, second);
    }
}
