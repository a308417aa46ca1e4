/*
 * Logs the next-download tap and forwards a DOWNLOAD action to the details view model.
 */
package com.brivotra.mods.mermaid.presenter.main.shared.details

class DownloadNextAction(
    private val fragment: MideVelFragment
) : () -> Unit {

    override fun invoke(): Unit = with(fragment) {
        analyticsManager.logEvent("mod_next_tapped")
        viewModel.onAction(MideVelAction.DOWNLOAD)
    }
}
