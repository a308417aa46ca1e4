/*
 * A namespace object; Empty is a single shared provider instance that any screen's injection can
 * use.
 */
package app.viewmodel

import javax.inject.Provider

object ViewModelDefaults {

    /**
     * For screens without a view model of their own: every get() gives a new DefaultViewModel.
     */
    object Empty : Provider<DefaultViewModel> {
        override fun get(): DefaultViewModel = DefaultViewModel()
    }
}
