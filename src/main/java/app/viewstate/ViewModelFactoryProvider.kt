/*
 * Function object that wraps the creator in a new ViewModelFactory on each call.
 */
package app.viewstate

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(
    val creator: () -> ViewModel
): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return ViewModelFactory(creator)
    }
}
