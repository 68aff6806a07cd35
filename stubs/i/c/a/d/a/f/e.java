// Stand-in for the obfuscated Play Core tasks (store service, not rebuilt): a task that is
// complete when made; its listeners hear it once the main looper runs.
package i.c.a.d.a.f;

import android.os.Handler;
import android.os.Looper;

public class e<T> {
    private final T result;
    private final Exception error;

    public e(T result, Exception error) {
        this.result = result;
        this.error = error;
    }

    public e<T> a(a<T> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(this));
        return this;
    }

    public T f() {
        if (error != null) {
            throw new d(error);
        }
        return result;
    }
}
