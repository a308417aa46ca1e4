package app.coroutines.scheduling

import symbols.Symbol

internal object TaskMarkers {

    @JvmField
    val REMOVED_TASK = Symbol("REMOVED_TASK", 3)

    @JvmField
    val CLOSED_EMPTY = Symbol("CLOSED_EMPTY", 3)

}
