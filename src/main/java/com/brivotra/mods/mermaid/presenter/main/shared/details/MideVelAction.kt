/*
 * Actions the details view model accepts; DownloadNextAction sends DOWNLOAD.
 */
package com.brivotra.mods.mermaid.presenter.main.shared.details

enum class MideVelAction {
    MORE,
    DOWNLOAD
}
