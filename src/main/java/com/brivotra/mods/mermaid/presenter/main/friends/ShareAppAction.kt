/*
 * Logs the share tap, then starts a send intent carrying this app's store page as plain text,
 * through the start extension on the fragment's context.
 */
package com.brivotra.mods.mermaid.presenter.main.friends

import android.content.Intent
import utils.start

class ShareAppAction(
    private val fragment: FriendsFragment
) : () -> Unit {

    override fun invoke(): Unit = with(fragment) {
        analyticsManager.logEvent("shared_tapped")
        requireContext().start(Intent(Intent.ACTION_SEND).apply {
            putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.brivotra.mods.mermaid")
            type = "text/plain"
        })
    }
}
