/*
 * Logs the tap with the current mod's title from the fragment's args, not from the download item,
 * then opens the item's download URL in a viewing activity.
 */
package com.brivotra.mods.mermaid.presenter.main.shared.details

import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import midevel.ModDetailItem
import utils.start

class OpenInWebAction(
    private val fragment: MideVelFragment
) : (ModDetailItem.Download) -> Unit {

    override fun invoke(download: ModDetailItem.Download): Unit = with(fragment) {
        analyticsManager.logEvent("mod_open_in_web_tapped", bundleOf("mod" to args.mod.title))
        val uri = Uri.parse(download.downloadUrl)
        requireContext().start(Intent(Intent.ACTION_VIEW, uri))
    }
}
