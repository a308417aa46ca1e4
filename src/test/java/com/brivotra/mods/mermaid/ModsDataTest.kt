/*
 * Tests the mod data model on its own. ModsDO and NativeDialogArgs must come back equal after a
 * write to and read from a Parcel, including when their lists are null or empty. MideVelMapperImpl
 * must build the downloads and summary row orders for a full mod and for an all-null one. The last
 * test checks the bundled catalogue: every download URL across the three lists must name a single
 * title.
 */
package com.brivotra.mods.mermaid

import android.os.Parcel
import android.os.Parcelable
import com.brivotra.mods.mermaid.core.ads.dialog.NativeDialogArgs
import com.data.content.Boats
import com.data.content.Mermaids
import com.data.content.Skin
import com.data.model.DownloadsDO
import com.data.model.ModsDO
import midevel.MideVelMapperImpl
import midevel.ModDetailItem.Banner
import midevel.ModDetailItem.Description
import midevel.ModDetailItem.Download
import midevel.ModDetailItem.Header
import midevel.ModDetailItem.Image
import midevel.ModDetailItem.InstructionFooter
import midevel.ModDetailItem.InstructionHeader
import midevel.ModDetailItem.More
import midevel.ModDetailItem.Title
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ModsDataTest {

    /**
     * Two downloads and two previews, so the expected lists also check the order within each
     * group.
     */
    private val full = ModsDO("Tail", "icon.png", "1.20", "Swim",
        downloads = listOf(DownloadsDO("Pack", "https://a/1"), DownloadsDO("Addon", "https://a/2")),
        images = listOf("p1.png", "p2.png"))

    /** Writes value and a marker, reads it back: the reader must take exactly what the writer wrote. */
    private fun <T : Parcelable> roundTrip(value: T, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            // Written after the object: if createFromParcel read too few or too many bytes, this
            // readInt would not find the marker.
            parcel.writeInt(0x5EA)
            // Rewinds so the creator reads from the first byte written.
            parcel.setDataPosition(0)
            return creator.createFromParcel(parcel).also { assertEquals(0x5EA, parcel.readInt()) }
        } finally {
            // Parcels come from a pool; recycle returns this one even when an assertion throws.
            parcel.recycle()
        }
    }

    @Test
    fun modsAndDialogArgsSurviveParcelRoundTrip() {
        val nullLists = ModsDO(title = null, image = null, support = null, text = null, downloads = null, images = null)
        // Both null and empty lists are round-tripped, and neither may read back as the other.
        val emptyLists = ModsDO(title = "T", image = null, support = null, text = null, downloads = emptyList(), images = emptyList())
        for (mod in listOf(full, nullLists, emptyLists)) assertEquals(mod, roundTrip(mod, ModsDO.CREATOR))

        val args = NativeDialogArgs(42, full)
        assertEquals(args, roundTrip(args, NativeDialogArgs.CREATOR))
    }

    @Test
    fun rowOrders_twoDownloadsTwoImages() {
        val mapper = MideVelMapperImpl()
        // Downloads order: icon and title, then the downloads between the instruction rows, a
        // banner and the previews; support and text are not shown.
        assertEquals(
            listOf(Image("icon.png"), Title("Tail"), InstructionHeader, Download("Pack", "https://a/1"),
                Download("Addon", "https://a/2"), InstructionFooter, Banner, Image("p1.png"), Image("p2.png")),
            mapper.buildDetailItems(full))
        // Summary order: the support string as the header, then icon, title, previews, banner,
        // description and the More button.
        assertEquals(
            listOf(Header("1.20"), Image("icon.png"), Title("Tail"), Image("p1.png"), Image("p2.png"),
                Banner, Description("Swim"), More),
            mapper.buildSummaryItems(full))
    }

    /** Both row orders for a mod with null lists (and null texts, which become empty rows). */
    @Test
    fun rowOrders_modWithNullLists() {
        val mod = ModsDO(title = null, image = null, support = null, text = null, downloads = null, images = null)
        val mapper = MideVelMapperImpl()
        assertEquals(listOf(Image(""), Title(""), InstructionHeader, InstructionFooter, Banner),
            mapper.buildDetailItems(mod))
        assertEquals(listOf(Header(""), Image(""), Title(""), Banner, Description(""), More),
            mapper.buildSummaryItems(mod))
    }

    /** A link is one file: every download that names it has the same title. */
    @Test
    fun eachDownloadLinkServesOneTitle() {
        val downloads = (Mermaids.mods + Skin.mods + Boats.mods).flatMap { it.downloads.orEmpty() }
        // The URL is passed as the message, so a failure names the link that has more than one
        // title.
        for ((url, same) in downloads.groupBy { it.url }) assertEquals(url, 1, same.map { it.title }.toSet().size)
    }
}
