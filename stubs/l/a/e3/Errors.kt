// Bridge to kotlinx.coroutines.flow's catch operator, which Java can't call by its name: catch is
// a Java keyword.
package l.a.e3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

object Errors {
    @JvmStatic
    fun <T> catchErrors(flow: Flow<T>, action: suspend FlowCollector<T>.(Throwable) -> Unit): Flow<T> = flow.catch(action)
}
