package l.a.f3;

/**
 * Each method hands the name, default and bounds to f0 or g0 unchanged and returns their result.
 */
public final class e0 {
    public static final int a() {
        return f0.a();
    }

    public static final int b(String propertyName, int defaultValue, int minValue, int maxValue) {
        return g0.a(propertyName, defaultValue, minValue, maxValue);
    }

    public static final long c(String propertyName, long defaultValue, long minValue, long maxValue) {
        return g0.b(propertyName, defaultValue, minValue, maxValue);
    }

    public static final String d(String propertyName) {
        return f0.b(propertyName);
    }

    public static final boolean e(String propertyName, boolean defaultValue) {
        return g0.c(propertyName, defaultValue);
    }

    /**
     * The mask and marker reach g0.d untouched.
     */
    public static int f(String propertyName, int defaultValue, int minValue, int maxValue, int mask, Object marker) {
        return g0.d(propertyName, defaultValue, minValue, maxValue, mask, marker);
    }

    public static long g(String propertyName, long defaultValue, long minValue, long maxValue, int mask, Object marker) {
        return g0.e(propertyName, defaultValue, minValue, maxValue, mask, marker);
    }
}
