/*
 * An abstract, closeable context element that can also be looked up through its own polymorphic
 * key.
 */
package app.coroutines.scheduling

import java.io.Closeable
import kotlin.ExperimentalStdlibApi
import kotlin.coroutines.AbstractCoroutineContextKey

abstract class ClosableDispatcher : CoroutineContextElement(), Closeable {

    /**
     * The key is a subkey of the base key passed as CoroutineContextElement, and ElementCaster
     * narrows matching elements to this type.
     */
    @ExperimentalStdlibApi
    companion object DispatcherKey : AbstractCoroutineContextKey<CoroutineContextElement, ClosableDispatcher>(
        CoroutineContextElement,
        ElementCaster
    )

}
