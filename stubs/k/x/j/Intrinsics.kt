// Stand-in for obfuscated kotlin-stdlib coroutine intrinsics (outside code): hands on to
// kotlin.coroutines.intrinsics.
package k.x.j

import k.a0.c.p
import k.x.call
import k.x.wrap
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

object c {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <R, T> a(block: p<R, k.x.d<T>, Any?>, receiver: R, completion: k.x.d<T>): k.x.d<k.t> {
        val body: suspend R.() -> T = { block.call(this) as T }
        return wrap(body.createCoroutineUnintercepted(receiver, completion) as Continuation<k.t>)
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> b(continuation: k.x.d<T>): k.x.d<T> = wrap((continuation as Continuation<T>).intercepted())
}
