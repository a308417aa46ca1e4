package app.util

import android.view.View

import component.DefaultComponent

import ext.setVisible

import provider.InstanceProvider

import service.PrimaryComponent

/**
 * zza builds a new component on every call, and nothing is cached between calls.
 */
class VisibilityProvider(val type: Int) : InstanceProvider {

    // Type 1 supplies the primary component, every other type the default one.
    override fun zza(): Any = when (type) {
        1 -> PrimaryComponent()
        else -> DefaultComponent()
    }

    fun setViewVisibility(view: View, visibility: Boolean) {
        view.setVisible(visibility)
    }
}
