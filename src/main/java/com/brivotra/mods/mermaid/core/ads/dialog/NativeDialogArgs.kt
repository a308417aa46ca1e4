/*
 * Carries the next destination id and a mod between screens as a Parcelable whose parcel format is
 * written and read by hand.
 */
package com.brivotra.mods.mermaid.core.ads.dialog

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.data.model.ModsDO

@Keep
data class NativeDialogArgs(val nextPathId: Int, val mod: ModsDO) :
    Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(nextPathId)
        // Written int first, then mod; createFromParcel must read them back in the same order.
        out.writeParcelable(mod, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NativeDialogArgs> =
            object : Parcelable.Creator<NativeDialogArgs> {
                // Throws if the parcel holds a null mod.
                override fun createFromParcel(parcel: Parcel) = NativeDialogArgs(parcel.readInt(), parcel.readParcelable<ModsDO>(NativeDialogArgs::class.java.classLoader)!!)
                override fun newArray(size: Int): Array<NativeDialogArgs?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
