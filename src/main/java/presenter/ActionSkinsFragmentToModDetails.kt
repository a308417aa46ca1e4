/*
 * Navigation directions that take the skins list to the native-ads dialog along the graph action
 * named below.
 */
package presenter

import android.os.Bundle
import androidx.navigation.NavDirections
import com.brivotra.mods.mermaid.R
import com.brivotra.mods.mermaid.core.ads.dialog.NativeDialogArgs

/**
 * From the skins list to the native-ad dialog, which goes on to the mod's details.
 */
data class ActionSkinsFragmentToModDetails(val args: NativeDialogArgs) : NavDirections {
    override fun getActionId() = R.id.action_skinsFragment_to_nativeAdsDialogFragment
    /**
     * The key must stay "args", because NativeAdsDialogFragmentArgs.fromBundle reads the mod and
     * onward action id from it.
     */
    override fun getArguments() = Bundle().apply { putParcelable("args", args) }
}
