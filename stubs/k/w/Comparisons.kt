// Stand-in for obfuscated kotlin-stdlib comparisons (outside code): hands on to kotlin.comparisons.
package k.w

open class d

object b {
    @JvmStatic
    fun a(first: Comparable<*>?, second: Comparable<*>?): Int = compareValues(first, second)
}
