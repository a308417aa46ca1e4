/*
 * Adapts View.OnClickListener to ClickListener: every click is forwarded with the sourceId fixed
 * at construction, so one listener can serve many views and tell them apart.
 */
package app.callback

import android.view.View

/**
 * A click listener a binding gives its views: it tells the binding which of them (sourceId) was
 * clicked.
 */
class OnClickCallback(
    private val listener: ClickListener,
    private val sourceId: Int
) : View.OnClickListener {

    interface ClickListener {
        fun _internalCallbackOnClick(sourceId: Int, view: View)
    }

    override fun onClick(view: View) {
        listener._internalCallbackOnClick(sourceId, view)
    }
}
