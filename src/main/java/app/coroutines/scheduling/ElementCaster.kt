/*
 * The cast function for the dispatcher key: it returns the element as ClosableDispatcher, or null
 * for any other element.
 */
package app.coroutines.scheduling

import kotlin.coroutines.CoroutineContext

internal object ElementCaster : (CoroutineContext.Element) -> ClosableDispatcher? {
    override fun invoke(element: CoroutineContext.Element): ClosableDispatcher? {
        return element as? ClosableDispatcher
    }
}
