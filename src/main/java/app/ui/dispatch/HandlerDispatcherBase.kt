package app.ui.dispatch

import app.coroutines.scheduling.a0_2

/**
 * Base class for dispatchers that post work to a [android.os.Handler].
 */
internal sealed class HandlerDispatcherBase : a0_2()
