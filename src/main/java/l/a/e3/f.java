package l.a.e3;

import l.a.p0;
import l.a.z1;

/**
 * Every method forwards its arguments unchanged to one method of a sibling class and returns that
 * result. None checks, copies or wraps anything, so any behaviour on null or empty input is
 * whatever the target does.
 */
public final class f {
    public static final <T> t<T> a(p<T> state) {
        return n.a(state);
    }

    public static final <T> d<T> b(k.a0.c.p<? super l.a.d3.t<? super T>, ? super k.x.d<? super k.t>, ? extends Object> block) {
        return g_2.a(block);
    }

    public static final <T> d<T> c(d<? extends T> flow,
            k.a0.c.q<? super e<? super T>, ? super Throwable, ? super k.x.d<? super k.t>, ? extends Object> action) {
        return k_2.a(flow, action);
    }

    /**
     * The result and completion types come straight from k_2.b; nothing here converts them.
     */
    public static final <T> Object d(d<? extends T> flow, e<? super T> collector, k.x.d<? super Throwable> completion) {
        return k_2.b(flow, collector, completion);
    }

    public static final <T> d<T> e(k.a0.c.p<? super l.a.d3.t<? super T>, ? super k.x.d<? super k.t>, ? extends Object> block) {
        return g_2.b(block);
    }

    public static final Object f(d<?> flow, k.x.d<? super k.t> completion) {
        return i_2.a(flow, completion);
    }

    public static final <T> d<T> g(d<? extends T> flow,
            k.a0.c.p<? super T, ? super k.x.d<? super Boolean>, ? extends Object> predicate) {
        return l_2.b(flow, predicate);
    }

    public static final <T> Object h(e<? super T> collector, l.a.d3.v<? extends T> channel, k.x.d<? super k.t> completion) {
        return h_2.b(collector, channel, completion);
    }

    public static final <T> Object i(e<? super T> collector, d<? extends T> flow, k.x.d<? super k.t> completion) {
        return i_2.b(collector, flow, completion);
    }

    public static final void j(e<?> collector) {
        j_2.b(collector);
    }

    public static final <T> Object k(d<? extends T> flow, k.x.d<? super T> completion) {
        return m.a(flow, completion);
    }

    public static final <T> d<T> l(k.a0.c.p<? super e<? super T>, ? super k.x.d<? super k.t>, ? extends Object> block) {
        return g_2.c(block);
    }

    public static final <T> z1 m(d<? extends T> flow, p0 scope) {
        return i_2.c(flow, scope);
    }

    public static final <T> d<T> n(d<? extends T> flow,
            k.a0.c.q<? super e<? super T>, ? super Throwable, ? super k.x.d<? super k.t>, ? extends Object> action) {
        return j_2.d(flow, action);
    }

    public static final <T> d<T> o(d<? extends T> flow,
            k.a0.c.p<? super T, ? super k.x.d<? super k.t>, ? extends Object> action) {
        return o.a(flow, action);
    }

    public static final <T> d<T> p(d<? extends T> flow,
            k.a0.c.p<? super e<? super T>, ? super k.x.d<? super k.t>, ? extends Object> block) {
        return j_2.e(flow, block);
    }

    public static final <T> t<T> q(t<? extends T> state,
            k.a0.c.p<? super e<? super T>, ? super k.x.d<? super k.t>, ? extends Object> block) {
        return n.b(state, block);
    }

    /**
     * The count goes to l_2.d as given, with no range check here, so negative or zero counts are
     * handled there.
     */
    public static final <T> d<T> r(d<? extends T> flow, int count) {
        return l_2.d(flow, count);
    }

    /**
     * The transform receives the collector, the element and a completion, matching l_2.e exactly.
     */
    public static final <T, R> d<R> s(d<? extends T> flow,
            k.a0.c.q<? super e<? super R>, ? super T, ? super k.x.d<? super Boolean>, ? extends Object> transform) {
        return l_2.e(flow, transform);
    }
}
