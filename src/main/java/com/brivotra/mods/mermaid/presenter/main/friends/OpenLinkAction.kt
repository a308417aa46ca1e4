/*
 * Logs the tapped app id, then opens its store page through the market scheme, falling back to the
 * web store address when no activity can handle that scheme.
 */
package com.brivotra.mods.mermaid.presenter.main.friends

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf

class OpenLinkAction(
    private val fragment: FriendsFragment
) : (String) -> Unit {

    override fun invoke(myLink: String) = with(fragment) {
        analyticsManager.logEvent("open_tapped", bundleOf("link" to myLink))
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$myLink")))
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$myLink")))
        }
    }
}
