// Stand-in for obfuscated kotlinx-coroutines system-property calls (outside code). kotlinx's own
// systemProp is internal, so these are written: a property's value, or its default when unset; a
// value out of bounds or unparseable is an error that names the property.
package l.a.f3

object f0 {
    @JvmStatic
    fun a(): Int = Runtime.getRuntime().availableProcessors()

    @JvmStatic
    fun b(name: String): String? = try {
        System.getProperty(name)
    } catch (e: SecurityException) {
        null
    }
}

object g0 {
    @JvmStatic
    fun a(name: String, default: Int, min: Int, max: Int): Int = b(name, default.toLong(), min.toLong(), max.toLong()).toInt()

    @JvmStatic
    fun b(name: String, default: Long, min: Long, max: Long): Long {
        val value = f0.b(name) ?: return default
        val parsed = value.toLongOrNull() ?: error("System property '$name' has unrecognized value '$value'")
        if (parsed !in min..max) error("System property '$name' should be in range $min..$max, but is '$parsed'")
        return parsed
    }

    @JvmStatic
    fun c(name: String, default: Boolean): Boolean = f0.b(name)?.toBoolean() ?: default

    @JvmStatic
    fun d(name: String, default: Int, min: Int, max: Int, mask: Int, marker: Any?): Int =
        a(name, default, if (mask and 4 != 0) 1 else min, if (mask and 8 != 0) Int.MAX_VALUE else max)

    @JvmStatic
    fun e(name: String, default: Long, min: Long, max: Long, mask: Int, marker: Any?): Long =
        b(name, default, if (mask and 4 != 0) 1 else min, if (mask and 8 != 0) Long.MAX_VALUE else max)
}
