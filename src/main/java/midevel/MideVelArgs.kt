/*
 * fromBundle points the bundle at this class's loader so the ModsDO Parcelable can be rebuilt, and
 * it throws IllegalArgumentException when "mod" is missing or null.
 */
package midevel

import android.os.Bundle
import androidx.navigation.NavArgs
import com.data.model.ModsDO

/**
 * The details screen's arguments: the mod under the key "mod".
 */
data class MideVelArgs(val mod: ModsDO) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MideVelArgs {
            bundle.classLoader = MideVelArgs::class.java.classLoader
            val mod = bundle.getParcelable<ModsDO>("mod")
                ?: throw IllegalArgumentException("Required argument \"mod\" is missing")
            return MideVelArgs(mod)
        }
    }
}
