/*
 * Factory that returns whatever the creator builds, with an unchecked cast to the requested class.
 */
package app.viewstate

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory(
    val creator: () -> ViewModel
) : ViewModelProvider.Factory {
    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
        return creator() as VM
    }
}
