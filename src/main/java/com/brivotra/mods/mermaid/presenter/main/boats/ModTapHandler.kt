package com.brivotra.mods.mermaid.presenter.main.boats

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController

import com.data.model.ModsDO
import com.brivotra.mods.mermaid.R
import com.brivotra.mods.mermaid.core.ads.dialog.NativeDialogArgs

import extensions.safeNavigate
import mods.BoatsFragmentDirections

/**
 * Handles a tap on a mod row. It logs "mod_tapped" with the mod's title, then navigates from the
 * boats screen to a native ad dialog.
 */
class ModTapHandler(val fragment: BoatsFragment) : (ModsDO) -> Unit {

    override fun invoke(mod: ModsDO) {
        fragment.analyticsManager.logEvent("mod_tapped", bundleOf("mod" to mod.title))
        // The dialog's arguments carry the tapped mod and a further action id.
        fragment.findNavController().safeNavigate(BoatsFragmentDirections.actionBoatsFragmentToNativeAdsDialogFragment(NativeDialogArgs(R.id.action_nativeAdsDialogFragment_to_mideVelFragment_boats, mod)))
    }
}
