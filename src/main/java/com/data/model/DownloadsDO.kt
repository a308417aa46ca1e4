/*
 * A title and URL pair that can travel in a Parcel, written and read in the same order, title
 * first.
 */
package com.data.model

import android.os.Parcel
import android.os.Parcelable

data class DownloadsDO(
    val title: String,
    val url: String
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0;
    }

    companion object CREATOR : Parcelable.Creator<DownloadsDO> {
        override fun createFromParcel(parcel: Parcel): DownloadsDO {
            // A null string read here throws, since both fields are non-null.
            return DownloadsDO(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<DownloadsDO?> {
            return arrayOfNulls(size)
        }
    }
}
