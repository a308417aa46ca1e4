/*
 * Turns a tapped skin mod into an analytics event and a navigation to its details, passing the mod
 * with a fixed action id through NativeDialogArgs.
 */
package com.brivotra.mods.mermaid.presenter.main.skins

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController

import com.data.model.ModsDO
import com.brivotra.mods.mermaid.core.ads.dialog.NativeDialogArgs

import presenter.ActionSkinsFragmentToModDetails
import extensions.safeNavigate
import com.brivotra.mods.mermaid.R

/**
 * Implements (ModsDO) -> Unit so the adapter can call it like a lambda.
 */
class SkinModClickHandler(private val fragment: SkinsFragment) : (ModsDO) -> Unit {

    override operator fun invoke(mod: ModsDO) {
        fragment.analyticsManager.logEvent("mod_tapped", bundleOf("mod" to mod.title))

        val controller = fragment.findNavController()
        controller.safeNavigate(
            ActionSkinsFragmentToModDetails(
                NativeDialogArgs(R.id.action_nativeAdsDialogFragment_to_mideVelFragment_skins, mod)
            )
        )
    }
}
