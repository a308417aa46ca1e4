/*
 * Holds a second fixed catalogue of ModsDO entries, built the same way as the one in Mermaids but
 * with downloads stored under a different folder in the same storage bucket. The object only
 * exposes the list, and all display and download handling is left to its callers. Entries here are
 * not limited to one kind of file: the download URLs end in .zip, .mcworld and .mcpack.
 */
package com.data.content

import com.data.model.DownloadsDO
import com.data.model.ModsDO

/**
 * As a Kotlin object, this list is created once, on first access, and then shared by every caller
 * as a read-only List.
 */
object Skin {
    /**
     * Contains five entries in declaration order, and each entry has exactly one DownloadsDO and
     * four preview URLs. The first three entries set minVersion to an empty string, so any code
     * that shows or compares versions receives that value unchanged. The first description ends in
     * an escaped newline, so the stored text carries a trailing line break. The second entry lists
     * the same image as its first and last preview. Trailing commas are valid Kotlin and let
     * entries be added or reordered without editing neighbouring lines.
     */
    val mods = listOf(
        ModsDO(
            name = "Blonde Girl MOD",
            icon = "https://i.imgur.com/9i76QBj.png",
            minVersion = "",
            description = "Beautiful girl with long blonde hair and in summer clothes. She looks really pretty, so if you were looking for such skin, don't waste the time and get it.\n",
            downloadsLinks = listOf(
                DownloadsDO(
                    "Blonde Girl",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_PROJECT.appspot.com/o/Mermaids%20App%2FSkins%2Fblondie.zip?alt=media&token=YOUR_DOWNLOAD_TOKEN"
                ),
            ),
            previews = listOf(
                "https://i.imgur.com/9i76QBj.png",
                "https://i.imgur.com/SDaZ4Yv.png",
                "https://i.imgur.com/qLhd8hy.png",
                "https://i.imgur.com/E8k0l1C.png",
            ),
        ),

        ModsDO(
            name = "Jenny Girl MOD",
            icon = "https://i.imgur.com/3TUf11d.png",
            minVersion = "",
            description = "A jenny gamer girl, with headset that loves to play Minecraft and stream it.",
            downloadsLinks = listOf(
                DownloadsDO(
                    "Gamer Girl",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_PROJECT.appspot.com/o/Mermaids%20App%2FSkins%2Fgamergirl1.zip?alt=media&token=YOUR_DOWNLOAD_TOKEN"
                ),
            ),
            previews = listOf(
                "https://i.imgur.com/mMBnkks.png",
                "https://i.imgur.com/L2dW8Uj.png",
                "https://i.imgur.com/cQr4wVJ.png",
                "https://i.imgur.com/mMBnkks.png",
            ),
            ),

        ModsDO(
            name = "Brunette Girl skin",
            icon = "https://i.imgur.com/IfjqKwK.png",
            minVersion = "",
            description = "The skin of brunette girl with blue eyes and pink flowers in her hair. She wears stylish jeans, dark blouse and brown shoes.",
            downloadsLinks = listOf(
                DownloadsDO(
                    "Brunette Girl",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_PROJECT.appspot.com/o/Mermaids%20App%2FSkins%2Fstormyeyes.zip?alt=media&token=YOUR_DOWNLOAD_TOKEN"
                ),
            ),
            previews = listOf(
                "https://i.imgur.com/oDZfM5q.png",
                "https://i.imgur.com/DZ96aga.png",
                "https://i.imgur.com/aLvI79Z.png",
                "https://i.imgur.com/IfjqKwK.png",
            ),
        ),

        ModsDO(
            name = "Rainbow Castle map for Minecraft PE 1.2.0",
            icon = "https://i.imgur.com/f7E56SY.png",
            minVersion = "1.2.0",
            description = "Here you can see a very unusual castle built off rainbow and presumably inhabitat by unicorn.",
            downloadsLinks = listOf(
                DownloadsDO(
                    "Download Rainbow Castle map 1.2.0",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_PROJECT.appspot.com/o/Mermaids%20App%2FSkins%2Fworld-of-color.mcworld?alt=media&token=YOUR_DOWNLOAD_TOKEN"
                ),
            ),
            previews = listOf(
                "https://i.imgur.com/catgAu0.png",
                "https://i.imgur.com/hQxtVSz.png",
                "https://i.imgur.com/f7E56SY.png",
                "https://i.imgur.com/MDyP35E.png",
            ),

        ),

        ModsDO(
            name = "Girlfriend MOD 1.0.0",
            icon = "https://i.imgur.com/ePOy2An.png",
            minVersion = "1.1.5",
            description = "If you don't have a girl in the real life, but you want to find some - you can try find your love in Minecraft. ",
            downloadsLinks = listOf(
                DownloadsDO(
                    "Download Girls mod 1.0.0",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_PROJECT.appspot.com/o/Mermaids%20App%2FSkins%2Fgirlfriends-behavior.mcpack?alt=media&token=YOUR_DOWNLOAD_TOKEN"
                ),
            ),
            previews = listOf(
                "https://i.imgur.com/qrvKXWt.png",
                "https://i.imgur.com/ePOy2An.png",
                "https://i.imgur.com/3mvXZHD.png",
                "https://i.imgur.com/tPaQ7at.png",
            ),
        ),

    )
}
