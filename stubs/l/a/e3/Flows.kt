// Stand-in for obfuscated kotlinx-coroutines flow types and calls (outside code): hands on to
// kotlinx.coroutines.flow. catchImpl and a collector's ensureActive are internal there, so they are
// written here.
@file:OptIn(kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi::class)

package l.a.e3

import k.x.call
import k.x.start
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.transformWhile
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.coroutineContext

interface d<out T> : Flow<T>

interface e<in T> : FlowCollector<T>

interface t<out T> : StateFlow<T>, d<T>

interface p<T> : MutableStateFlow<T>, t<T>

class F<T>(flow: Flow<T>) : d<T>, Flow<T> by flow

class E<T>(val collector: FlowCollector<T>) : e<T>, FlowCollector<T> by collector

class TS<T>(state: StateFlow<T>) : t<T>, StateFlow<T> by state

typealias Block<A> = k.a0.c.p<A, k.x.d<k.t>, Any?>

typealias Action<A, B> = k.a0.c.q<A, B, k.x.d<k.t>, Any?>

object n {
    @JvmStatic
    fun <T> a(state: p<T>): t<T> = TS(state.asStateFlow())

    @JvmStatic
    fun <T> b(state: t<T>, action: Block<e<T>>): t<T> = object : t<T>, StateFlow<T> by state {
        override suspend fun collect(collector: FlowCollector<T>): Nothing =
            state.onSubscription { action.call(E(this)) }.collect(collector)
    }
}

object g_2 {
    @JvmStatic
    fun <T> a(block: Block<l.a.d3.t<T>>): d<T> = F(callbackFlow { block.call(l.a.d3.PS(this)) })

    @JvmStatic
    fun <T> b(block: Block<l.a.d3.t<T>>): d<T> = F(channelFlow { block.call(l.a.d3.PS(this)) })

    @JvmStatic
    fun <T> c(block: Block<e<T>>): d<T> = F(flow { block.call(E(this)) })
}

object k_2 {
    @JvmStatic
    fun <T> a(flow: d<T>, action: Action<e<T>, Throwable>): d<T> = F(flow.catch { action.call(E(this), it) })

    /** Collects into collector; answers the upstream's exception, or null when it completed. */
    @JvmStatic
    fun <T> b(flow: d<T>, collector: e<T>, completion: k.x.d<Throwable?>): Any? = start(completion) {
        var downstream: Throwable? = null
        try {
            flow.collect {
                try {
                    collector.emit(it)
                } catch (ex: Throwable) {
                    downstream = ex
                    throw ex
                }
            }
            null
        } catch (ex: Throwable) {
            if (ex === downstream || ex is CancellationException && !coroutineContext[kotlinx.coroutines.Job]!!.isActive) throw ex
            ex
        }
    }
}

object i_2 {
    @JvmStatic
    fun a(flow: d<*>, completion: k.x.d<k.t>): Any? = start(completion) { flow.collect() }

    @JvmStatic
    fun <T> b(collector: e<T>, flow: d<T>, completion: k.x.d<k.t>): Any? = start(completion) { collector.emitAll(flow) }

    @JvmStatic
    fun <T> c(flow: d<T>, scope: l.a.p0): l.a.z1 = l.a.Z(flow.launchIn(scope))
}

object h_2 {
    @JvmStatic
    fun <T> b(collector: e<T>, channel: l.a.d3.v<T>, completion: k.x.d<k.t>): Any? =
        start(completion) { collector.emitAll(channel) }
}

object j_2 {
    /** Throws the downstream's failure that a collector in onCompletion carries (kotlinx's own call is internal). */
    @JvmStatic
    fun b(collector: e<*>) {
        val inner = (collector as? E<*>)?.collector ?: collector
        if (inner.javaClass.name == "kotlinx.coroutines.flow.ThrowingCollector") {
            throw inner.javaClass.getField("e").get(inner) as Throwable
        }
    }

    @JvmStatic
    fun <T> d(flow: d<T>, action: Action<e<T>, Throwable?>): d<T> = F(flow.onCompletion { action.call(E(this), it) })

    @JvmStatic
    fun <T> e(flow: d<T>, action: Block<e<T>>): d<T> = F(flow.onStart { action.call(E(this)) })
}

object l_2 {
    @JvmStatic
    fun <T> b(flow: d<T>, predicate: k.a0.c.p<T, k.x.d<Boolean>, Any?>): d<T> =
        F(flow.filter { predicate.call(it) as Boolean })

    @JvmStatic
    fun <T> d(flow: d<T>, count: Int): d<T> = F(flow.take(count))

    @JvmStatic
    fun <T, R> e(flow: d<T>, transform: k.a0.c.q<e<R>, T, k.x.d<Boolean>, Any?>): d<R> =
        F(flow.transformWhile { transform.call(E(this), it) as Boolean })
}

object m {
    @JvmStatic
    fun <T> a(flow: d<T>, completion: k.x.d<T>): Any? = start(completion) { flow.first() }
}

object o {
    @JvmStatic
    fun <T> a(flow: d<T>, action: k.a0.c.p<T, k.x.d<k.t>, Any?>): d<T> = F(flow.onEach { action.call(it) })
}
