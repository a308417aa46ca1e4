/*
 * Shows or hides a view by passing the boolean to ViewBindingAdapter.setVisible.
 */
package app.util

import android.view.View

import views.ViewBindingAdapter

class VisibilityProvider(val type: Int) {

    fun setViewVisibility(view: View, visibility: Boolean) {
        ViewBindingAdapter.setVisible(view, visibility)
    }
}
