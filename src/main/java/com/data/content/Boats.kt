/*
 * Holds a fixed, in-memory catalogue of boat-themed Minecraft content entries. Each entry is a
 * ModsDO with a title, a cover image URL, a version string, a description, a list of download
 * entries and a list of screenshot URLs. Every DownloadsDO call here passes a link argument, so it
 * resolves to the file's private helper. That helper forwards the value as the url parameter of
 * the real DownloadsDO constructor. Nothing is fetched here: the strings are only URLs that other
 * code must load, and nothing changes once the list is built.
 */
package com.data.content

import com.data.model.DownloadsDO
import com.data.model.ModsDO

/**
 * Kotlin creates this object once, on its first access, so mods is built a single time and every
 * caller gets the same list instance. The list is a read-only List, so it cannot be changed
 * through this reference. Any consumer that iterates it sees the entries in the order written
 * here.
 */
object Boats {
    /**
     * Holds four entries in declaration order, so inserting or reordering shifts the index of
     * every later entry for code that reads by position. The first and third entries share the
     * same description and the same two download links; they differ only in title, cover image and
     * screenshots. The second and third entries each reuse their cover image URL as one of their
     * screenshots. The race map passes an empty version string, which code that displays versions
     * must tolerate. The trailing commas and the blank line before the closing parenthesis are
     * legal Kotlin and change nothing.
     */
    val mods = listOf(
        ModsDO(
            title = "Boats addon",
            image = "https://i.imgur.com/ssAOY4X.png",
            version = "1.14.60",
            description = "Standard boats in Minecraft can evoke only one emotion - a burst of laugh. The problem with the standard boat is that it looks like a square piece of wood with paddles. Addon makes a big difference in the way of how realistic the boat looks in Minecraft PE. The boat finally has sails - and there is a nice pirate themed print on it. If you're going into a long sailing, you should appreciate a ship's hold for your provision (looks like a regular chest).",
            downloads = listOf(
                DownloadsDO(
                    title = "Download Boats adddon (Pirate)",
                    link = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Mermaids%20App%2FBoats%2Fboats-addon-pirate.mcaddon?alt=media&token=YOUR_DOWNLOAD_TOKEN"
                ),
                DownloadsDO(
                    title = "Download Boats adddon (Creeper)",
                    link = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Mermaids%20App%2FBoats%2Fboats-addon-creeper.mcaddon?alt=media&token=YOUR_DOWNLOAD_TOKEN"
                ),
            ),
            screenshots = listOf(
                "https://i.imgur.com/5iTMHd7.png",
                "https://i.imgur.com/pXRGIVY.jpg",
                "https://i.imgur.com/BS8UTWi.png",
                "https://i.imgur.com/p7C4SKV.png"
            ),
        ),
        ModsDO(
            title = "Navel map",
            image = "https://i.imgur.com/7kJFmeA.png",
            version = "1.2.0",
            description = "Map recreates US naval base of the WWII times - at least the creator of the map claims so. You can discover a lot of stuff there: different models of aircraft and ships, from small to big, airfield, hangars and docks. I'm not competent enough to say, whether this models are historically accurate, but they are looking quite realistic. Map can evoke patriotic feelings, which always a good thing.",
            downloads = listOf(
                DownloadsDO(
                    title = "Download Navel map",
                    link = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Mermaids%20App%2FBoats%2Fnaval-base-1.1.2.mcworld?alt=media&token=YOUR_DOWNLOAD_TOKEN"
                ),
            ),
            screenshots = listOf(
                "https://i.imgur.com/h8kiyJO.png",
                "https://i.imgur.com/7kJFmeA.png",
                "https://i.imgur.com/1EQg6kX.png",
                "https://i.imgur.com/qMXwvvI.png"
            ),
        ),
        ModsDO(
            title = "Boats addon #2",
            image = "https://i.imgur.com/8EMb60C.png",
            version = "1.14.60",
            description = "Standard boats in Minecraft can evoke only one emotion - a burst of laugh. The problem with the standard boat is that it looks like a square piece of wood with paddles. Addon makes a big difference in the way of how realistic the boat looks in Minecraft PE. The boat finally has sails - and there is a nice pirate themed print on it. If you're going into a long sailing, you should appreciate a ship's hold for your provision (looks like a regular chest).",
            downloads = listOf(
                DownloadsDO(
                    title = "Download Boats adddon (Pirate)",
                    link = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Mermaids%20App%2FBoats%2Fboats-addon-pirate.mcaddon?alt=media&token=YOUR_DOWNLOAD_TOKEN"
                ),
                DownloadsDO(
                    title = "Download Boats adddon (Creeper)",
                    link = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Mermaids%20App%2FBoats%2Fboats-addon-creeper.mcaddon?alt=media&token=YOUR_DOWNLOAD_TOKEN"
                ),
            ),
            screenshots = listOf(
                "https://i.imgur.com/FHcjaSj.png",
                "https://i.imgur.com/wUKiRQT.png",
                "https://i.imgur.com/ZBh8rOt.png",
                "https://i.imgur.com/8EMb60C.png"
            ),
        ),
        ModsDO(
            title = "Boat race map",
            image = "https://i.imgur.com/2d8XIYI.png",
            version = "",
            description = "On the latest update of Minecraft Pocket Edition were added boats and now they are used to this new cool map. You will spawn near the track, then you must go and sit in to the boat, and start the race. You can play the map with your friends, it should be fun, especially if you'll pick bow and shoot your rivals.",
            downloads = listOf(
                DownloadsDO(
                    title = "Download Boat Race map",
                    link = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Mermaids%20App%2FBoats%2Fboat-race-map.mcworld?alt=media&token=YOUR_DOWNLOAD_TOKEN"
                ),
            ),
            screenshots = listOf(
                "https://i.imgur.com/UCGr9km.png",
                "https://i.imgur.com/BvGTHu5.png",
                "https://i.imgur.com/Dq2LCsX.png",
                "https://i.imgur.com/uAg0KEJ.png"
            ),
        ),

        )
}

// The Boats catalogue names the download link "link".
private fun DownloadsDO(title: String, link: String) = DownloadsDO(title = title, url = link)
