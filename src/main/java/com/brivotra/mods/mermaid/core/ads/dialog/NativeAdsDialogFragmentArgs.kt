/*
 * fromBundle sets the bundle's class loader to this class's loader before reading, so the
 * Parcelable can be rebuilt. A missing or null "args" entry throws IllegalArgumentException. The
 * directions classes put the value under the same key.
 */
package com.brivotra.mods.mermaid.core.ads.dialog

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The native-ad dialog's arguments: the next action and the mod, under the key "args".
 */
data class NativeAdsDialogFragmentArgs(val args: NativeDialogArgs) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NativeAdsDialogFragmentArgs {
            bundle.classLoader = NativeAdsDialogFragmentArgs::class.java.classLoader
            val args = bundle.getParcelable<NativeDialogArgs>("args")
                ?: throw IllegalArgumentException("Required argument \"args\" is missing")
            return NativeAdsDialogFragmentArgs(args)
        }
    }
}
