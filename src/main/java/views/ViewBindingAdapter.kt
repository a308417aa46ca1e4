/*
 * Maps a boolean to VISIBLE or GONE, so a hidden view also gives up its layout space.
 */
package views

import android.view.View

/**
 * Visibility setter used by the bindings: shown or gone.
 */
object ViewBindingAdapter {

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
