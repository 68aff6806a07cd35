package l.a.d3;

import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.channels.SendChannel;

/**
 * Each method forwards to ChannelsKt and returns its result unchanged.
 */
public final class j_2 {
    public static final void a(ReceiveChannel<?> channel, Throwable cause) {
        ChannelsKt.cancelConsumed(channel, cause);
    }

    public static final <E> Object b(SendChannel<? super E> channel, E element) {
        return ChannelsKt.trySendBlocking(channel, element);
    }
}
