/*
 * Gives Java callers Kotlin's low-level coroutine intrinsics: building an unstarted coroutine from
 * a receiver block, wrapping a continuation with its interceptor, and getting the suspension
 * marker.
 */
package k.x.j;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * Each method forwards its arguments unchanged to IntrinsicsKt and returns that result.
 */
public final class b {
    public static <R, T> Continuation<Unit> a(Function2<? super R, ? super Continuation<? super T>, ? extends Object> block, R receiver,
            Continuation<? super T> completion) {
        return IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }

    public static <T> Continuation<T> b(Continuation<? super T> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    public static Object c() {
        // A suspending call returns this marker object when it suspended rather than finishing.
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
