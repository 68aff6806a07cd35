package l.a;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * Each method forwards to the method of the same role in JobKt, with arguments in the same order
 * and no checks added. In b and d a set bit in the mask stands for the argument left out, which
 * is then null, as Kotlin's default argument gives it.
 */
public final class d2 {
    public static final CompletableJob a(Job job) {
        return JobKt.Job(job);
    }

    public static CompletableJob b(Job job, int mask, Object marker) {
        return JobKt.Job((mask & 1) != 0 ? null : job);
    }

    public static final void c(CoroutineContext context, CancellationException cause) {
        JobKt.cancel(context, cause);
    }

    public static void d(CoroutineContext context, CancellationException cause, int mask, Object marker) {
        JobKt.cancel(context, (mask & 1) != 0 ? null : cause);
    }

    /**
     * Returns whatever disposeOnCompletion returns for this parent and child handle.
     */
    public static final DisposableHandle e(Job parent, DisposableHandle childHandle) {
        return JobKt.disposeOnCompletion(parent, childHandle);
    }

    public static final void f(CoroutineContext context) {
        JobKt.ensureActive(context);
    }

    public static final void g(Job job) {
        JobKt.ensureActive(job);
    }
}
