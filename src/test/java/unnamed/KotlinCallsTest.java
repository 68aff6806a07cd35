/*
 * Exercises, from Java under JUnit 4, a set of Kotlin standard library and kotlinx.coroutines
 * calls, with one test per group of calls. Suspend lambdas travel as raw Function2 values whose
 * second argument is the Continuation, so the lambdas cast their arguments and the class
 * suppresses unchecked and raw-type warnings. Tests that need a coroutine scope pass their block
 * to the blocking helper and assert on what it returns, while the job and channel tests make their
 * calls directly on the test thread.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.protobuf.ByteString;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import l.a.d2;
import l.a.e3.f;
import l.a.f3.e0;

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
    // JUnit makes a fresh directory before each test and deletes it afterwards; the field must
    // stay public for the rule to apply.
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Runs a block in runBlocking with the default context, as l.a.h_2.d does. */
    private static Object blocking(Function2 block) throws InterruptedException {
        return l.a.h_2.d(null, block, 1, null);
    }

    @Test
    public void compareValuesPutsNullFirst() {
        // The assertions expect null to sort before a number and two nulls to be equal; only the
        // sign of each result is checked.
        assertTrue(k.w.a.a(null, 1) < 0);
        assertTrue(k.w.a.a(2, 1) > 0);
        assertEquals(0, k.w.a.a(null, null));
    }

    @Test
    public void coroutineCreatedFromABlockRunsWhenResumed() {
        List<Object> results = new ArrayList<>();
        // The completion stores what the coroutine finishes with; with an empty context no
        // dispatcher is involved, so the assertion right after resumeWith can already see the
        // result.
        Continuation completion = new Continuation() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                results.add(result);
            }
        };
        // The block never suspends, so its return value becomes the result: the receiver "game"
        // gives "game resumed".
        Function2 block = (receiver, continuation) -> receiver + " resumed";
        Continuation coroutine = k.x.j.b.a(block, "game", completion);
        assertTrue(results.isEmpty());
        coroutine.resumeWith(Unit.INSTANCE);
        assertEquals(List.of("game resumed"), results);
        assertEquals(kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED(), k.x.j.b.c());
    }

    @Test
    public void fileLinesAndTextInTheDefaultCharset() throws Exception {
        File file = new File(folder.getRoot(), "save.txt");
        // The ü is outside ASCII, so the read-back checks pass only if the write and both reads
        // agree on one charset.
        k.z.b.h(file, "übung\nzwei", null, 2, null);
        assertEquals(Arrays.asList("übung", "zwei"), k.z.b.c(file, null, 1, null));
        assertEquals("übung\nzwei", k.z.b.e(file, null, 1, null));
    }

    @Test
    public void childJobCancelledWithItsParentsContext() {
        CompletableJob parent = d2.a(null);
        CompletableJob child = d2.a(parent);
        boolean[] disposed = {false};
        // disposed is a one-element array because the lambda may only capture an effectively final
        // local.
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
        // Capacity 1 with SUSPEND lets one element wait in the buffer without a receiver, so the
        // send below does not block.
        Channel<Integer> channel = ChannelKt.Channel(1, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
        l.a.d3.j_2.b(channel, 5);
        assertFalse(channel.isEmpty());
        l.a.d3.j_2.a(channel, new IllegalStateException("consumer failed"));
        // A channel counts as closed for receive only when it is closed and empty, so the buffered
        // 5 must have been dropped.
        assertTrue(channel.isClosedForReceive());
    }

    @Test
    public void flowThroughTakeFilterOnEachCatchAndFirstAndAChannelFlow() throws Exception {
        Flow numbers = f.l((collector, c) -> {
            for (int i = 1; i <= 6; i++) {
                ((FlowCollector) collector).emit(i, (Continuation) c);
            }
            return Unit.INSTANCE;
        });
        List<Object> seen = new ArrayList<>();
        Flow odd = f.g(numbers, (value, c) -> (Integer) value % 2 == 1);
        // The take of 2 ends collection after the odd values 1 and 3, so 5 never reaches seen, as
        // the assertion below expects.
        Flow twoOdd = f.r(f.o(odd, (value, c) -> seen.add(value) ? Unit.INSTANCE : Unit.INSTANCE), 2);
        blocking((scope, c) -> f.f(twoOdd, (Continuation) c));
        assertEquals(List.of(1, 3), seen);
        // Collecting twoOdd again runs its source anew from 1, so its first value is 1.
        assertEquals(1, blocking((scope, c) -> f.k(twoOdd, (Continuation) c)));

        Flow failing = f.l((collector, c) -> {
            throw new IllegalStateException("no level");
        });
        // The handler turns the thrown error into a single -1, which is the first value read
        // below.
        Flow caught = f.c(failing, (collector, error, c) -> ((FlowCollector) collector).emit(-1, (Continuation) c));
        assertEquals(-1, blocking((scope, c) -> f.k(caught, (Continuation) c)));

        Flow produced = f.e((scope, c) -> l.a.d3.j_2.b((SendChannel) scope, 7));
        assertEquals(7, blocking((scope, c) -> f.k(produced, (Continuation) c)));
    }

    @Test
    public void systemPropertiesWithDefaultsAndBounds() {
        assertTrue(e0.a() > 0);
        assertEquals(5, e0.b("game.test.workers", 5, 1, 10));
        System.setProperty("game.test.workers", "7");
        assertEquals(7, e0.f("game.test.workers", 5, 0, 0, 12, null));
        // 70 lies outside the 1 to 10 passed below, so the read is expected to fail with a message
        // naming the property.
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
        // blocking returns only after both launched children finish, so ran holds both entries, in
        // launch order, by the time of the assertion.
        Object answer = blocking((scope, c) -> {
            l.a.h_2.b((CoroutineScope) scope, null, null, (s, c2) -> ran.add("launched") ? Unit.INSTANCE : null, 3, null);
            l.a.h_2.a((CoroutineScope) scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (s, c2) -> ran.add("launched again") ? Unit.INSTANCE : null);
            return l.a.h_2.e(EmptyCoroutineContext.INSTANCE, (s, c2) -> 42, (Continuation) c);
        });
        assertEquals(42, answer);
        assertEquals(List.of("launched", "launched again"), ran);
    }

    @Test
    public void dslBuildsAValueMessageHoldingTheBytes() {
        Dsl dsl = Dsl.Companion.create(ValueMessage.newBuilder());
        dsl.setValue(ByteString.copyFrom(new byte[]{1, 2, 3}));
        assertTrue(Arrays.equals(new byte[]{1, 2, 3}, dsl.build().getValue().toByteArray()));
    }
}
