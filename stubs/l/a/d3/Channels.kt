// Stand-in for obfuscated kotlinx-coroutines channel types and calls (outside code): hands on to
// kotlinx.coroutines.channels. cancelConsumed is internal there, so it is written here.
package l.a.d3

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.trySendBlocking
import java.util.concurrent.CancellationException

interface v<out E> : ReceiveChannel<E>

interface z<in E> : SendChannel<E>

interface t<in E> : ProducerScope<E>, l.a.p0, z<E>

class PS<E>(scope: ProducerScope<E>) : t<E>, ProducerScope<E> by scope

class Chan<E>(channel: Channel<E>) : v<E>, z<E>, Channel<E> by channel

object l_2 {
    @JvmStatic
    fun a(channel: v<*>, cause: Throwable?) = channel.cancel(
        cause as? CancellationException ?: cause?.let { CancellationException("Channel was consumed, consumer had failed").initCause(it) as CancellationException })
}

object k_2 {
    @JvmStatic
    fun <E> a(channel: z<E>, element: E): Any = channel.trySendBlocking(element)
}
