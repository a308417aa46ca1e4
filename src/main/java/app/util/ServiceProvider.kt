/*
 * Turns a SwipeRefreshLayout's refreshing spinner on or off from a flag.
 */
package app.util

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class ServiceProvider(type: Int) {

    fun setRefreshState(swipe: SwipeRefreshLayout, b: Boolean) {
        swipe.isRefreshing = b
    }
}
