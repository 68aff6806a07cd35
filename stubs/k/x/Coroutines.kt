// Stand-in for obfuscated kotlin-stdlib coroutine types (outside code): Continuation and
// CoroutineContext, with wrappers for the served objects that come back, and the bridges that let
// a Java block run as a suspend call.
package k.x

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

interface d<in T> : Continuation<T>

interface g_2 : CoroutineContext

class D<in T>(continuation: Continuation<T>) : d<T>, Continuation<T> by continuation

class G(context: CoroutineContext) : g_2, CoroutineContext by context

fun <T> wrap(continuation: Continuation<T>): d<T> = continuation as? d<T> ?: D(continuation)

/** Calls a Java block that takes a continuation last, as a suspend call. */
@Suppress("UNCHECKED_CAST")
suspend fun Function<*>.call(vararg args: Any?): Any? = suspendCoroutineUninterceptedOrReturn { c ->
    when (args.size) {
        1 -> (this as Function2<Any?, Any?, Any?>).invoke(args[0], wrap(c))
        else -> (this as Function3<Any?, Any?, Any?, Any?>).invoke(args[0], args[1], wrap(c))
    }
}

/** Runs a suspend block for a Java caller that hands in its continuation: a value or the suspended marker. */
@Suppress("UNCHECKED_CAST")
fun start(completion: Continuation<*>, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
