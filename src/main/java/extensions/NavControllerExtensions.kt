/*
 * With no current destination the call is skipped. getAction also finds actions declared on the
 * enclosing graphs.
 */
package extensions

import androidx.navigation.NavController
import androidx.navigation.NavDirections

/**
 * Navigates only when the current destination knows the action, so a second tap while the first
 * navigation runs does nothing instead of throwing.
 */
fun NavController.safeNavigate(directions: NavDirections) {
    if (currentDestination?.getAction(directions.actionId) != null) {
        navigate(directions)
    }
}
