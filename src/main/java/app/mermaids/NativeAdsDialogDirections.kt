/*
 * As a data class, two directions with equal args compare equal. The bundle key "args" must match
 * NativeAdsDialogFragmentArgs.fromBundle, which throws when that key is missing.
 */
package app.mermaids

import android.os.Bundle
import androidx.navigation.NavDirections
import com.brivotra.mods.mermaid.R
import com.brivotra.mods.mermaid.core.ads.dialog.NativeDialogArgs

/**
 * From the mermaids list to the native-ad dialog, with the dialog's args.
 */
data class NativeAdsDialogDirections(val args: NativeDialogArgs) : NavDirections {
    override fun getActionId() = R.id.action_mermaidsFragment_to_nativeAdsDialogFragment
    override fun getArguments() = Bundle().apply { putParcelable("args", args) }
}
