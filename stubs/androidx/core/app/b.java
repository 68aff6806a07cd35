// Small replacement for the obfuscated androidx.core ActivityCompat: asks for permissions.
package androidx.core.app;

import android.app.Activity;

public class b {
    public static void m(Activity activity, String[] permissions, int requestCode) {
        // Calls the activity directly, unlike ActivityCompat, which also handles API levels below
        // 23.
        activity.requestPermissions(permissions, requestCode);
    }
}
