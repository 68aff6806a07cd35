package l.a.e3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;

/**
 * Every method forwards its arguments unchanged to one method of FlowKt (c to Errors, since catch
 * is a Java keyword) and returns that result. None checks, copies or wraps anything, so any
 * behaviour on null or empty input is whatever the target does.
 */
public final class f {
    public static final <T> SharedFlow<T> a(MutableSharedFlow<T> flow) {
        return FlowKt.asSharedFlow(flow);
    }

    public static final <T> Flow<T> b(Function2<? super ProducerScope<? super T>, ? super Continuation<? super Unit>, ? extends Object> block) {
        return FlowKt.callbackFlow(block);
    }

    public static final <T> Flow<T> c(Flow<? extends T> flow,
            Function3<? super FlowCollector<? super T>, ? super Throwable, ? super Continuation<? super Unit>, ? extends Object> action) {
        return Errors.catchErrors(flow, action);
    }

    /**
     * The result and completion types come straight from catchImpl; nothing here converts them.
     */
    public static final <T> Object d(Flow<? extends T> flow, FlowCollector<? super T> collector, Continuation<? super Throwable> completion) {
        return FlowKt.catchImpl(flow, collector, completion);
    }

    public static final <T> Flow<T> e(Function2<? super ProducerScope<? super T>, ? super Continuation<? super Unit>, ? extends Object> block) {
        return FlowKt.channelFlow(block);
    }

    public static final Object f(Flow<?> flow, Continuation<? super Unit> completion) {
        return FlowKt.collect(flow, completion);
    }

    public static final <T> Flow<T> g(Flow<? extends T> flow,
            Function2<? super T, ? super Continuation<? super Boolean>, ? extends Object> predicate) {
        return FlowKt.filter(flow, predicate);
    }

    public static final <T> Object h(FlowCollector<? super T> collector, ReceiveChannel<? extends T> channel, Continuation<? super Unit> completion) {
        return FlowKt.emitAll(collector, channel, completion);
    }

    public static final <T> Object i(FlowCollector<? super T> collector, Flow<? extends T> flow, Continuation<? super Unit> completion) {
        return FlowKt.emitAll(collector, flow, completion);
    }

    public static final void j(FlowCollector<?> collector) {
        FlowKt.ensureActive(collector);
    }

    public static final <T> Object k(Flow<? extends T> flow, Continuation<? super T> completion) {
        return FlowKt.first(flow, completion);
    }

    public static final <T> Flow<T> l(Function2<? super FlowCollector<? super T>, ? super Continuation<? super Unit>, ? extends Object> block) {
        return FlowKt.flow(block);
    }

    public static final <T> Job m(Flow<? extends T> flow, CoroutineScope scope) {
        return FlowKt.launchIn(flow, scope);
    }

    public static final <T> Flow<T> n(Flow<? extends T> flow,
            Function3<? super FlowCollector<? super T>, ? super Throwable, ? super Continuation<? super Unit>, ? extends Object> action) {
        return FlowKt.onCompletion(flow, action);
    }

    public static final <T> Flow<T> o(Flow<? extends T> flow,
            Function2<? super T, ? super Continuation<? super Unit>, ? extends Object> action) {
        return FlowKt.onEach(flow, action);
    }

    public static final <T> Flow<T> p(Flow<? extends T> flow,
            Function2<? super FlowCollector<? super T>, ? super Continuation<? super Unit>, ? extends Object> block) {
        return FlowKt.onStart(flow, block);
    }

    public static final <T> SharedFlow<T> q(SharedFlow<? extends T> flow,
            Function2<? super FlowCollector<? super T>, ? super Continuation<? super Unit>, ? extends Object> block) {
        return FlowKt.onSubscription(flow, block);
    }

    /**
     * The count goes to take as given, with no range check here, so negative or zero counts are
     * handled there.
     */
    public static final <T> Flow<T> r(Flow<? extends T> flow, int count) {
        return FlowKt.take(flow, count);
    }

    /**
     * The transform receives the collector, the element and a completion, matching transformWhile exactly.
     */
    public static final <T, R> Flow<R> s(Flow<? extends T> flow,
            Function3<? super FlowCollector<? super R>, ? super T, ? super Continuation<? super Boolean>, ? extends Object> transform) {
        return FlowKt.transformWhile(flow, transform);
    }
}
