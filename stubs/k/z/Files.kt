// Stand-in for obfuscated kotlin-stdlib file calls (outside code): hands on to kotlin.io with
// Kotlin's default-argument masks (the charset defaults to UTF-8).
package k.z

import java.io.File
import java.nio.charset.Charset

open class f

object d {
    @JvmStatic
    fun c(file: File, charset: Charset?, mask: Int, marker: Any?): List<String> =
        file.readLines(if (mask and 1 != 0) Charsets.UTF_8 else charset!!)

    @JvmStatic
    fun e(file: File, charset: Charset?, mask: Int, marker: Any?): String =
        file.readText(if (mask and 1 != 0) Charsets.UTF_8 else charset!!)

    @JvmStatic
    fun h(file: File, text: String, charset: Charset?, mask: Int, marker: Any?) =
        file.writeText(text, if (mask and 2 != 0) Charsets.UTF_8 else charset!!)
}
