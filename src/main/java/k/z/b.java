package k.z;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.List;

public final class b extends f {
    /**
     * The mask and marker arguments pass through to d untouched, so their meaning is whatever d
     * gives them.
     */
    public static List c(File file, Charset charset, int mask, Object marker) {
        return d.c(file, charset, mask, marker);
    }

    public static String e(File file, Charset charset, int mask, Object marker) {
        return d.e(file, charset, mask, marker);
    }

    /**
     * Any IOException from d.h propagates to the caller uncaught.
     */
    public static void h(File file, String text, Charset charset, int mask, Object marker) throws IOException {
        d.h(file, text, charset, mask, marker);
    }
}
