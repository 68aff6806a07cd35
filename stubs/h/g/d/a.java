// Small replacement for the obfuscated androidx.core ContextCompat: this process's permission check.
package h.g.d;

import android.content.Context;
import android.os.Process;

public class a {
    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
