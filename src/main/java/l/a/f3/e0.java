package l.a.f3;

import kotlinx.coroutines.internal.SystemPropsKt;

/**
 * Each method hands the name, default and bounds to SystemPropsKt unchanged and returns its result.
 */
public final class e0 {
    public static final int a() {
        return SystemPropsKt.getAVAILABLE_PROCESSORS();
    }

    public static final int b(String propertyName, int defaultValue, int minValue, int maxValue) {
        return SystemPropsKt.systemProp(propertyName, defaultValue, minValue, maxValue);
    }

    public static final long c(String propertyName, long defaultValue, long minValue, long maxValue) {
        return SystemPropsKt.systemProp(propertyName, defaultValue, minValue, maxValue);
    }

    public static final String d(String propertyName) {
        return SystemPropsKt.systemProp(propertyName);
    }

    public static final boolean e(String propertyName, boolean defaultValue) {
        return SystemPropsKt.systemProp(propertyName, defaultValue);
    }

    /**
     * A set bit in the mask stands for a bound left out, which is then 1 or the type's maximum, as
     * Kotlin's default arguments give them; the marker is unused.
     */
    public static int f(String propertyName, int defaultValue, int minValue, int maxValue, int mask, Object marker) {
        return SystemPropsKt.systemProp(propertyName, defaultValue, (mask & 4) != 0 ? 1 : minValue,
                (mask & 8) != 0 ? Integer.MAX_VALUE : maxValue);
    }

    public static long g(String propertyName, long defaultValue, long minValue, long maxValue, int mask, Object marker) {
        return SystemPropsKt.systemProp(propertyName, defaultValue, (mask & 4) != 0 ? 1 : minValue,
                (mask & 8) != 0 ? Long.MAX_VALUE : maxValue);
    }
}
