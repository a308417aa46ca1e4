/*
 * Logs the tapped mod's title, then routes to a native ad dialog instead of going to the details
 * screen directly.
 */
package com.brivotra.mods.mermaid.presenter.main.mermaids

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.data.model.ModsDO
import com.brivotra.mods.mermaid.R
import com.brivotra.mods.mermaid.core.ads.dialog.NativeDialogArgs
import app.mermaids.NativeAdsDialogDirections
import extensions.safeNavigate

class ModTapAction(
    private val fragment: MermaidsFragment
) : (ModsDO) -> Unit {

    override fun invoke(mod: ModsDO) {
        fragment.analyticsManager.logEvent("mod_tapped", bundleOf("mod" to mod.title))
        val controller = fragment.findNavController()
        // Carries the action id toward the mermaids details screen together with the tapped mod,
        // so both travel in the dialog's navigation arguments.
        val args = NativeDialogArgs(
            R.id.action_nativeAdsDialogFragment_to_mideVelFragment_mermaids,
            mod
        )
        val directions = NativeAdsDialogDirections(args)
        controller.safeNavigate(directions)
    }
}
