/*
 * Wraps an Android Handler as an a0_2 subclass. q posts each block to the handler, and r reports
 * whether posting is needed. Each non-immediate instance builds an immediate twin over the same
 * handler when it is constructed, and s returns that twin. Equality follows handler identity, so
 * the twin equals its origin.
 */
package app.ui.dispatch

import android.os.Handler
import android.os.Looper
import kotlin.coroutines.CoroutineContext
import app.coroutines.scheduling.a0_2

/**
 * Dispatches execution onto a [Handler].
 */
internal class HandlerDispatcher(
    private val handler: Handler,
    private val name: String?,
    private val immediate: Boolean
) : HandlerDispatcherBase() {

    @Volatile
    private var _immediate: HandlerDispatcher? = if (immediate) this else null

    private val immediateDispatcher: HandlerDispatcher = _immediate ?:
            HandlerDispatcher(handler, name, true).also { _immediate = it }

    override fun r(context: CoroutineContext): Boolean {
        // For the immediate variant, this returns false only when the caller already runs on the
        // handler's looper. The non-immediate variant always returns true.
        return !immediate || Looper.myLooper() != handler.looper
    }

    override fun q(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }

    override fun s(): a0_2 = immediateDispatcher

    override fun equals(other: Any?): Boolean = other is HandlerDispatcher && other.handler === handler
    override fun hashCode(): Int = System.identityHashCode(handler)
    override fun toString(): String = t() ?: (name ?: handler.toString()).let {
        if (immediate) "$it.immediate" else it
    }
}
