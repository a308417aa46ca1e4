/*
 * Factory that returns whatever the injected provider supplies, ignoring the requested class.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class ViewModelFactory<VM : ViewModel>(private val vm: Provider<VM>) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return vm.get() as T
    }
}
