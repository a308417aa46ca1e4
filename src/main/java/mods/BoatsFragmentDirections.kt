/*
 * Each call returns a new anonymous NavDirections that carries the action id and a bundle with
 * "args", the key NativeAdsDialogFragmentArgs.fromBundle reads. safeNavigate skips it unless the
 * current destination declares that action.
 */
package mods

import android.os.Bundle
import androidx.navigation.NavDirections
import com.brivotra.mods.mermaid.R
import com.brivotra.mods.mermaid.core.ads.dialog.NativeDialogArgs

object BoatsFragmentDirections {

    /**
     * From the boats list to the native-ad dialog, with the dialog's args.
     */
    fun actionBoatsFragmentToNativeAdsDialogFragment(args: NativeDialogArgs): NavDirections =
        object : NavDirections {
            override fun getActionId() = R.id.action_boatsFragment_to_nativeAdsDialogFragment
            override fun getArguments() = Bundle().apply { putParcelable("args", args) }
        }
}
