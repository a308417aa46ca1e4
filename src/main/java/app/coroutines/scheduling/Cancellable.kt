/*
 * A coroutine context element, found by its companion key, that reports activity and any
 * cancellation cause.
 */
package app.coroutines.scheduling

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

interface Cancellable : CoroutineContext.Element {

    companion object CancellableKey : CoroutineContext.Key<Cancellable>

    val isActive: Boolean
    val cancellationException: CancellationException?

}
