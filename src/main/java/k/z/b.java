package k.z;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.List;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

public final class b {
    /**
     * A set bit in the mask stands for the charset left out, which is then UTF-8, as Kotlin's
     * default argument gives it; the marker is unused.
     */
    public static List c(File file, Charset charset, int mask, Object marker) {
        return FilesKt.readLines(file, (mask & 1) != 0 ? Charsets.UTF_8 : charset);
    }

    public static String e(File file, Charset charset, int mask, Object marker) {
        return FilesKt.readText(file, (mask & 1) != 0 ? Charsets.UTF_8 : charset);
    }

    /**
     * Any IOException from writeText propagates to the caller uncaught.
     */
    public static void h(File file, String text, Charset charset, int mask, Object marker) throws IOException {
        FilesKt.writeText(file, text, (mask & 2) != 0 ? Charsets.UTF_8 : charset);
    }
}
