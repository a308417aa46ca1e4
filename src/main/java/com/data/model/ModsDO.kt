/*
 * Holds one mod entry, with every field nullable, and carries it through a Parcel. The secondary
 * constructors map two other field namings onto the primary one. writeToParcel and
 * createFromParcel must keep the same order: four strings, a presence flag, the download count,
 * each DownloadsDO in turn, then the image list; changing one side alone breaks reading.
 */
package com.data.model

import android.os.Parcel
import android.os.Parcelable

data class ModsDO(
    val title: String?,
    val image: String?,
    val support: String?,
    val text: String?,
    val downloads: List<DownloadsDO>?,
    val images: List<String>?
): Parcelable {

    /**
     * The catalogues name the fields their own way and name every argument, so these constructors
     * take those names. Their parameters are in another order only to keep the JVM signatures apart.
     */
    constructor(
        previews: List<String>?,
        downloadsLinks: List<DownloadsDO>?,
        name: String?,
        icon: String?,
        minVersion: String?,
        description: String?
    ) : this(name, icon, minVersion, description, downloadsLinks, previews)

    /**
     * Here version becomes support and screenshots become images.
     */
    constructor(
        screenshots: List<String>?,
        title: String?,
        image: String?,
        version: String?,
        description: String?,
        downloads: List<DownloadsDO>?
    ) : this(title, image, version, description, downloads, screenshots)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(image)
        parcel.writeString(support)
        parcel.writeString(text)
        // The flag keeps null apart from empty: an empty list writes 1 then a count of 0 and reads
        // back as empty, not null.
        if (downloads == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(downloads.size)
            for (c in downloads)
                c.writeToParcel(parcel, flags)
        }
        // writeStringList and createStringArrayList carry null on their own, so images needs no
        // flag.
        parcel.writeStringList(images)
    }

    companion object CREATOR : Parcelable.Creator<ModsDO> {
        override fun createFromParcel(parcel: Parcel): ModsDO {
            return ModsDO(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                // a non-zero flag means the downloads list follows, prefixed by its size
                if (parcel.readInt() != 0) {
                    var loopCont = parcel.readInt()
                    val ret = ArrayList<DownloadsDO>(loopCont)
                    // The post-decrement runs the body exactly count times: with 2, it tests 2 and
                    // 1 and stops at 0.
                    while (loopCont-- != 0) ret.add(DownloadsDO.CREATOR.createFromParcel(parcel))
                    ret
                } else {
                    null
                },
                parcel.createStringArrayList())
        }

        override fun newArray(size: Int): Array<ModsDO?> {
            return arrayOfNulls(size)
        }
    }
}
