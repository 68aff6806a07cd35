package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import i.c.c.h_2;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.channels.ChannelKt;
import l.a.d2;
import l.a.d3.Chan;
import l.a.e3.f;
import l.a.f3.e0;
import l.a.r0;
import l.a.y;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CancellationException;

/** The Kotlin library calls of the first commit, as a Java caller uses them. */
@SuppressWarnings({"unchecked", "rawtypes"})
public class KotlinCallsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Runs a block in runBlocking with the default context, as l.a.h_2.d does. */
    private static Object blocking(k.a0.c.p block) throws InterruptedException {
        return l.a.h_2.d(null, block, 1, null);
    }

    @Test
    public void compareValuesPutsNullFirst() {
        assertTrue(k.w.a.a(null, 1) < 0);
        assertTrue(k.w.a.a(2, 1) > 0);
        assertEquals(0, k.w.a.a(null, null));
    }

    @Test
    public void coroutineCreatedFromABlockRunsWhenResumed() {
        List<Object> results = new ArrayList<>();
        k.x.d completion = new k.x.d() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                results.add(result);
            }
        };
        k.a0.c.p block = (receiver, continuation) -> receiver + " resumed";
        k.x.d coroutine = k.x.j.b.a(block, "game", completion);
        assertTrue(results.isEmpty());
        coroutine.resumeWith(Unit.INSTANCE);
        assertEquals(List.of("game resumed"), results);
        assertEquals(kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED(), k.x.j.b.c());
    }

    @Test
    public void fileLinesAndTextInTheDefaultCharset() throws Exception {
        File file = new File(folder.getRoot(), "save.txt");
        k.z.b.h(file, "übung\nzwei", null, 2, null);
        assertEquals(Arrays.asList("übung", "zwei"), k.z.b.c(file, null, 1, null));
        assertEquals("übung\nzwei", k.z.b.e(file, null, 1, null));
    }

    @Test
    public void childJobCancelledWithItsParentsContext() {
        y parent = d2.a(null);
        y child = d2.a(parent);
        boolean[] disposed = {false};
        d2.e(parent, () -> disposed[0] = true);
        d2.g(child);
        d2.d(parent, null, 1, null);
        assertTrue(child.isCancelled());
        assertTrue(disposed[0]);
        try {
            d2.f(child);
            fail("ensureActive passed a cancelled job");
        } catch (CancellationException expected) {
        }
    }

    @Test
    public void trySendBlockingThenCancelConsumed() {
        Chan<Integer> channel = new Chan<>(ChannelKt.Channel(1, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null));
        l.a.d3.j_2.b(channel, 5);
        assertFalse(channel.isEmpty());
        l.a.d3.j_2.a(channel, new IllegalStateException("consumer failed"));
        assertTrue(channel.isClosedForReceive());
    }

    @Test
    public void flowThroughTakeFilterOnEachCatchAndFirstAndAChannelFlow() throws Exception {
        l.a.e3.d numbers = f.l((collector, c) -> {
            for (int i = 1; i <= 6; i++) {
                ((l.a.e3.e) collector).emit(i, (k.x.d) c);
            }
            return Unit.INSTANCE;
        });
        List<Object> seen = new ArrayList<>();
        l.a.e3.d odd = f.g(numbers, (value, c) -> (Integer) value % 2 == 1);
        l.a.e3.d twoOdd = f.r(f.o(odd, (value, c) -> seen.add(value) ? Unit.INSTANCE : Unit.INSTANCE), 2);
        blocking((scope, c) -> f.f(twoOdd, (k.x.d) c));
        assertEquals(List.of(1, 3), seen);
        assertEquals(1, blocking((scope, c) -> f.k(twoOdd, (k.x.d) c)));

        l.a.e3.d failing = f.l((collector, c) -> {
            throw new IllegalStateException("no level");
        });
        l.a.e3.d caught = f.c(failing, (collector, error, c) -> ((l.a.e3.e) collector).emit(-1, (k.x.d) c));
        assertEquals(-1, blocking((scope, c) -> f.k(caught, (k.x.d) c)));

        l.a.e3.d produced = f.e((scope, c) -> l.a.d3.j_2.b((l.a.d3.z) scope, 7));
        assertEquals(7, blocking((scope, c) -> f.k(produced, (k.x.d) c)));
    }

    @Test
    public void systemPropertiesWithDefaultsAndBounds() {
        assertTrue(e0.a() > 0);
        assertEquals(5, e0.b("game.test.workers", 5, 1, 10));
        System.setProperty("game.test.workers", "7");
        assertEquals(7, e0.f("game.test.workers", 5, 0, 0, 12, null));
        System.setProperty("game.test.workers", "70");
        try {
            e0.c("game.test.workers", 5L, 1L, 10L);
            fail("a value out of bounds passed");
        } catch (IllegalStateException expected) {
            assertTrue(expected.getMessage().contains("game.test.workers"));
        }
        System.setProperty("game.test.flag", "true");
        assertTrue(e0.e("game.test.flag", false));
    }

    @Test
    public void runBlockingOverLaunchAndWithContext() throws Exception {
        List<String> ran = new ArrayList<>();
        Object answer = blocking((scope, c) -> {
            l.a.h_2.b((l.a.p0) scope, null, null, (s, c2) -> ran.add("launched") ? Unit.INSTANCE : null, 3, null);
            l.a.h_2.a((l.a.p0) scope, new k.x.G(EmptyCoroutineContext.INSTANCE), r0.DEFAULT,
                    (s, c2) -> ran.add("launched again") ? Unit.INSTANCE : null);
            return l.a.h_2.e(new k.x.G(EmptyCoroutineContext.INSTANCE), (s, c2) -> 42, (k.x.d) c);
        });
        assertEquals(42, answer);
        assertEquals(List.of("launched", "launched again"), ran);
    }

    @Test
    public void dslBuildsAValueMessageHoldingTheBytes() {
        Dsl dsl = Dsl.Companion.create(ValueMessage.newBuilder());
        dsl.setValue(h_2.copyFrom(new byte[]{1, 2, 3}));
        assertTrue(Arrays.equals(new byte[]{1, 2, 3}, dsl.build().getValue().toByteArray()));
    }
}
