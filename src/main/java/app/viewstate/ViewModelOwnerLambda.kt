/*
 * Lazy value source wrapping either a Fragment, returned as is, or a function that produces a
 * ViewModelStoreOwner; the constructor used decides which.
 */
package app.viewstate

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerLambda : () -> Any {

    /**
     * 0 marks a Fragment source and 1 a function source, and invoke casts the source by this.
     */
    private val kind: Int
    private val source: Any

    constructor(fragment: Fragment) {
        kind = 0
        source = fragment
    }

    constructor(function: () -> ViewModelStoreOwner) {
        kind = 1
        source = function
    }

    override fun invoke(): Any {
        return when (kind) {
            0 -> source as Fragment
            // Resolves the store of the owner produced by the wrapped function.
            else -> (source as () -> ViewModelStoreOwner).invoke().viewModelStore
        }
    }
}
