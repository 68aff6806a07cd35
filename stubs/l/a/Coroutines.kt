// Stand-in for obfuscated kotlinx-coroutines types and calls (outside code): each type extends the
// served one, with a one-line wrapper for the served objects that come back; the calls hand on
// to kotlinx.coroutines with Kotlin's default-argument masks (disposeOnCompletion, internal there, is written).
@file:OptIn(kotlinx.coroutines.InternalForInheritanceCoroutinesApi::class)

package l.a

import k.x.G
import k.x.call
import k.x.start
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.coroutines.EmptyCoroutineContext

interface z1 : Job, k.x.g_2

interface y : CompletableJob, z1

interface g1 : DisposableHandle

interface p0 : CoroutineScope

enum class r0 { DEFAULT, LAZY, ATOMIC, UNDISPATCHED }

class Z(job: Job) : z1, Job by job

class Y(job: CompletableJob) : y, CompletableJob by job

class G1(handle: DisposableHandle) : g1, DisposableHandle by handle

class P(scope: CoroutineScope) : p0, CoroutineScope by scope

object e2 {
    @JvmStatic
    fun a(parent: z1?): y = Y(Job(parent))

    @JvmStatic
    fun b(parent: z1?, mask: Int, marker: Any?): y = a(if (mask and 1 != 0) null else parent)

    @JvmStatic
    fun c(context: k.x.g_2, cause: CancellationException?) = context.cancel(cause)

    @JvmStatic
    fun d(context: k.x.g_2, cause: CancellationException?, mask: Int, marker: Any?) =
        c(context, if (mask and 1 != 0) null else cause)

    @JvmStatic
    fun e(parent: z1, handle: g1): g1 = G1(parent.invokeOnCompletion { handle.dispose() })

    @JvmStatic
    fun f(context: k.x.g_2) = context.ensureActive()

    @JvmStatic
    fun g(job: z1) = job.ensureActive()
}

object j_2 {
    @JvmStatic
    fun a(scope: p0, context: k.x.g_2, start: r0, block: k.a0.c.p<p0, k.x.d<k.t>, Any?>): z1 =
        Z(scope.launch(context, CoroutineStart.valueOf(start.name)) { block.call(P(this)) })

    @JvmStatic
    fun b(scope: p0, context: k.x.g_2?, start: r0?, block: k.a0.c.p<p0, k.x.d<k.t>, Any?>, mask: Int, marker: Any?): z1 =
        a(scope, if (mask and 1 != 0) G(EmptyCoroutineContext) else context!!,
            if (mask and 2 != 0) r0.DEFAULT else start!!, block)

    @JvmStatic
    fun <T> c(context: k.x.g_2, block: k.a0.c.p<p0, k.x.d<T>, Any?>, completion: k.x.d<T>): Any? =
        start(completion) { withContext(context) { block.call(P(this)) } }
}

object i_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> a(context: k.x.g_2, block: k.a0.c.p<p0, k.x.d<T>, Any?>): T =
        runBlocking(context) { block.call(P(this)) as T }

    @JvmStatic
    fun b(context: k.x.g_2?, block: k.a0.c.p<p0, k.x.d<Any?>, Any?>, mask: Int, marker: Any?): Any? =
        a(if (mask and 1 != 0) G(EmptyCoroutineContext) else context!!, block)
}
