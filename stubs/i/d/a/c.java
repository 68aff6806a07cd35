// Small replacement for the obfuscated emulator-check library: looks for emulator traits in the
// device's build fields, tells the listener of each one found and answers whether any was.
package i.d.a;

import android.content.Context;
import android.os.Build;

public class c {
    private static final String[] TRAITS = {"generic", "unknown", "emulator", "google_sdk", "sdk_gphone",
            "android sdk built for", "genymotion", "goldfish", "ranchu", "vbox"};

    public static boolean a(Context context, d listener) {
        boolean found = false;
        String[] fields = {Build.FINGERPRINT, Build.MODEL, Build.MANUFACTURER, Build.BRAND, Build.DEVICE,
                Build.PRODUCT, Build.HARDWARE};
        for (String field : fields) {
            String value = field == null ? "" : field.toLowerCase();
            for (String trait : TRAITS) {
                if (value.contains(trait)) {
                    listener.a(field);
                    found = true;
                }
            }
        }
        return found;
    }
}
