package app.ui.dispatch

import android.os.Build
import android.os.Handler
import android.os.Looper

/**
 * runCatching turns any failure while building the main handler into a null here, so loading this
 * file never throws because of it.
 */
private val mainHandlerDispatcher = runCatching {
    HandlerDispatcher(createHandler(Looper.getMainLooper(), true), null, false)
}.getOrNull()

/**
 * Creates a new instance of [Handler] with the specified looper.
 * @param async a flag indicating that the handler is allowed to process asynchronous messages.
 */
internal fun createHandler(looper: Looper, async: Boolean): Handler {
    // Without async, a plain Handler on the given looper is enough.
    if (!async) return Handler(looper)
    return when {
        // On API 28+ the static createAsync is looked up by reflection and invoked with a null
        // receiver because it is static.
        Build.VERSION.SDK_INT >= 28 ->
            Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        else -> {
            // Below 28, try the three-argument constructor (looper, null callback, async = true).
            // Only NoSuchMethodException is caught; other reflection errors propagate.
            try {
                Handler::class.java
                    .getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.java
                    )
                    .newInstance(looper, null, true)
            } catch (_: NoSuchMethodException) {
                // Hidden constructor absent. Fall back to the plain constructor
                Handler(looper)
            }
        }
    }
}
