/*
 * Holds a fixed, in-code catalogue of downloadable entries that the rest of the app can read as
 * one ordered list. Each entry is a ModsDO built with named arguments. It carries a title, an icon
 * image URL, a free-form version string, a description, one or more DownloadsDO links and four
 * preview image URLs. Nothing is fetched, filtered or computed here: the object only exposes the
 * list, and callers decide how to show the entries and open their links. Skin in the same package
 * exposes a mods list of the same type, so both catalogues share one data shape.
 */
package com.data.content

import com.data.model.DownloadsDO
import com.data.model.ModsDO

/**
 * A Kotlin object is initialised once, on first access, so the list below is built a single time
 * and every caller shares that same instance. Because the property is a val typed as List, callers
 * see it as read-only. Adding or changing an entry means editing this source.
 */
object Mermaids {
    /**
     * Contains thirteen entries in declaration order, and listOf keeps that order for anyone
     * iterating it. Names are not unique: "Mysterious Addon #2" appears twice. Several entries
     * also point at the same download file or reuse preview images, so only list position
     * identifies an entry one-to-one. DownloadsDO takes its text first and its URL second by
     * position, and both are Strings, so swapping them still compiles. In each URL the storage
     * object path is percent-encoded (%20 for a space, %2F for a slash), and alt=media asks for
     * the file content rather than its metadata.
     */
    val mods = listOf(
        ModsDO(
            name = "Mermaid Fantasy mod",
            icon = "https://i.imgur.com/sv9XoY0.jpg",
            minVersion = "1.14.30/1.13.1/1.12.1",
            description = "Mermaid Fantasy is here! Bringing magnificent and dangerous resources to your exploration, you can hunt down dangerous vampires, tame baby dragons, trade wizards, meet several new biomes and much more!",
            downloadsLinks = listOf(
                DownloadsDO(
                    "Download Mermaid Fantasy Addon",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_PROJECT.appspot.com/o/Mermaids%20App%2FMermaids%2FMermaidFantasy.mcaddon?alt=media&token=YOUR_DOWNLOAD_TOKEN"
                ),
            ),
            previews = listOf(
                "https://i.imgur.com/ToU456W.png",
                "https://i.imgur.com/SXRoWoT.jpg",
                "https://i.imgur.com/B3PmHLy.png",
                "https://i.imgur.com/c3pQgSn.png",
            ),
        ),

        ModsDO(
            name = "Mythological Mobs addon",
            icon = "https://i.imgur.com/olDbgnA.png",
            minVersion = "1.14.30/1.13.1/1.12.1",
            description = "if just like me you love mythological monsters, you might have wondered what it would be like if you had some of them in Minecraft PE, thinking about that, I made this add-on that adds five mythological monsters with totally unique behaviors",
            downloadsLinks = listOf(
                DownloadsDO(
                    "Download Mythological mobs with Mermaid",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_PROJECT.appspot.com/o/Mermaids%20App%2FMermaids%2Fmithology.mcaddon?alt=media&token=YOUR_DOWNLOAD_TOKEN"
                ),
            ),
            previews = listOf(
                "https://i.imgur.com/qOy9pAX.png",
                "https://i.imgur.com/hSjmYhy.png",
                "https://i.imgur.com/p05qLb7.jpg",
                "https://i.imgur.com/KqHtLv3.png",
            ),
        ),

        ModsDO(
            name = "Mysterious Addon",
            icon = "https://i.imgur.com/HTmGPVi.png",
            minVersion = "1.14.30/1.13.1/1.12.1",
            description = "Mysterious SEA is the perfect add-on for anyone who love exploring the ocean. It adds more than 10 new water mobs as well as a whole lot of new armor and items. The addon has been specifically designed for survival mode. For example, all mobs will naturally appear in the water, so you don’t have to waste any time spawning them yourself. It’s like a super cool upgrade of the already awesome Update Aquatic!",
            downloadsLinks = listOf(
                DownloadsDO(
                    "Download Mysterious SEA Addon with Mermaid",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_PROJECT.appspot.com/o/Mermaids%20App%2FMermaids%2Fmysterious.mcaddon?alt=media&token=YOUR_DOWNLOAD_TOKEN"
                ),
            ),
            previews = listOf(
                "https://i.imgur.com/taQKbUn.jpg",
                "https://i.imgur.com/S0MU8KH.png",
                "https://i.imgur.com/oV3TTeP.png",
                "https://i.imgur.com/g5xc9gK.png",
            ),
        ),

        ModsDO(
            name = "Sharks mod",
            icon = "https://i.imgur.com/g9TsbL6.png",
            minVersion = "1.1.5",
            description = "This mod tries to enlarge the variety of oceanic life in Minecraft PE by replacing two mobs.",
            downloadsLinks = listOf(
                DownloadsDO(
                    "Download Sharks mod 1.0.0",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_PROJECT.appspot.com/o/Mermaids%20App%2FMermaids%2Fsharksbeh.mcpack?alt=media&token=YOUR_DOWNLOAD_TOKEN"
                ),
                DownloadsDO(
                    "Download Sharks mod Texture Pack",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_PROJECT.appspot.com/o/Mermaids%20App%2FMermaids%2Fsharksres.mcpack?alt=media&token=YOUR_DOWNLOAD_TOKEN"
                ),
            ),
            previews = listOf(
                "https://i.imgur.com/ALFb8Gl.jpg",
                "https://i.imgur.com/xoVoFQx.png",
                "https://i.imgur.com/iprtXA7.png",
                "https://i.imgur.com/AJ6qwKJ.png",
            ),
        ),

        ModsDO(
            name = "Mermaid Fantasy ADDON",
            icon = "https://i.imgur.com/z3D44sw.png",
            minVersion = "1.14.30/1.13.1/1.12.1",
            description = "Mermaid Fantasy is here! Bringing magnificent and dangerous resources to your exploration, you can hunt down dangerous vampires, tame baby dragons, trade wizards, meet several new biomes and much more!",
            downloadsLinks = listOf(
                DownloadsDO(
                    "Download Mermaid Fantasy Addon",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_PROJECT.appspot.com/o/Mermaids%20App%2FMermaids%2FMermaidFantasy.mcaddon?alt=media&token=YOUR_DOWNLOAD_TOKEN"
                ),
            ),
            previews = listOf(
                "https://i.imgur.com/q5PoWj9.png",
                "https://i.imgur.com/sv9XoY0.jpg",
                "https://i.imgur.com/B3PmHLy.png",
                "https://i.imgur.com/u9qRov7.png",
            ),
        ),

        ModsDO(
            name = "Mythological Mobs",
            icon = "https://i.imgur.com/hSjmYhy.png",
            minVersion = "1.14.30/1.13.1/1.12.1",
            description = "if just like me you love mythological monsters, you might have wondered what it would be like if you had some of them in Minecraft PE, thinking about that, I made this add-on that adds five mythological monsters with totally unique behaviors",
            downloadsLinks = listOf(
                DownloadsDO(
                    "Download Mythological mobs with Mermaid",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_PROJECT.appspot.com/o/Mermaids%20App%2FMermaids%2Fmithology.mcaddon?alt=media&token=YOUR_DOWNLOAD_TOKEN"
                ),
            ),
            previews = listOf(
                "https://i.imgur.com/g9TsbL6.png",
                "https://i.imgur.com/qOy9pAX.png",
                "https://i.imgur.com/p05qLb7.jpg",
                "https://i.imgur.com/taQKbUn.jpg",
            ),
        ),

        ModsDO(
            name = "Mysterious Addon #2",
            icon = "https://i.imgur.com/taQKbUn.jpg",
            minVersion = "1.14.30/1.13.1/1.12.1",
            description = "Mysterious SEA is the perfect add-on for anyone who love exploring the ocean. It adds more than 10 new water mobs as well as a whole lot of new armor and items. The addon has been specifically designed for survival mode. For example, all mobs will naturally appear in the water, so you don’t have to waste any time spawning them yourself. It’s like a super cool upgrade of the already awesome Update Aquatic!",
            downloadsLinks = listOf(
                DownloadsDO(
                    "Download Mysterious SEA Addon with Mermaid",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_PROJECT.appspot.com/o/Mermaids%20App%2FMermaids%2Fmysterious.mcaddon?alt=media&token=YOUR_DOWNLOAD_TOKEN"
                ),
            ),
            previews = listOf(
                "https://i.imgur.com/HTmGPVi.png",
                "https://i.imgur.com/S0MU8KH.png",
                "https://i.imgur.com/HTmGPVi.png",
                "https://i.imgur.com/taQKbUn.jpg",
            ),
        ),

        ModsDO(
            name = "Sharks!!! mod",
            icon = "https://i.imgur.com/t8DJFwr.png",
            minVersion = "1.1.5",
            description = "This mod tries to enlarge the variety of oceanic life in Minecraft PE by replacing two mobs.",
            downloadsLinks = listOf(
                DownloadsDO(
                    "Download Sharks mod 1.0.0",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_PROJECT.appspot.com/o/Mermaids%20App%2FMermaids%2Fsharksbeh.mcpack?alt=media&token=YOUR_DOWNLOAD_TOKEN"
                ),
                DownloadsDO(
                    "Download Sharks mod Texture Pack",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_PROJECT.appspot.com/o/Mermaids%20App%2FMermaids%2Fsharksres.mcpack?alt=media&token=YOUR_DOWNLOAD_TOKEN"
                ),
            ),
            previews = listOf(
                "https://i.imgur.com/ALFb8Gl.jpg",
                "https://i.imgur.com/dEzBilV.png",
                "https://i.imgur.com/wj9DvMQ.png",
                "https://i.imgur.com/IO7YJcY.png",
            ),
        ),

        ModsDO(
            name = "Mermaid Fantasy ADDON #2",
            icon = "https://i.imgur.com/B3PmHLy.png",
            minVersion = "1.14.30/1.13.1/1.12.1",
            description = "Mermaid Fantasy is here! Bringing magnificent and dangerous resources to your exploration, you can hunt down dangerous vampires, tame baby dragons, trade wizards, meet several new biomes and much more!",
            downloadsLinks = listOf(
                DownloadsDO(
                    "Download Mermaid Fantasy Addon",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_PROJECT.appspot.com/o/Mermaids%20App%2FMermaids%2FMermaidFantasy.mcaddon?alt=media&token=YOUR_DOWNLOAD_TOKEN"
                ),
            ),
            previews = listOf(
                "https://i.imgur.com/olDbgnA.png",
                "https://i.imgur.com/ToU456W.png",
                "https://i.imgur.com/SXRoWoT.jpg",
                "https://i.imgur.com/sv9XoY0.jpg",
            ),
        ),

        ModsDO(
            name = "Mythological Mobs #3 addon",
            icon = "https://i.imgur.com/XfpYw89.png",
            minVersion = "1.14.30/1.13.1/1.12.1",
            description = "if just like me you love mythological monsters, you might have wondered what it would be like if you had some of them in Minecraft PE, thinking about that, I made this add-on that adds five mythological monsters with totally unique behaviors",
            downloadsLinks = listOf(
                DownloadsDO(
                    "Download Mythological mobs with Mermaid",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_PROJECT.appspot.com/o/Mermaids%20App%2FMermaids%2Fmithology.mcaddon?alt=media&token=YOUR_DOWNLOAD_TOKEN"
                ),
            ),
            previews = listOf(
                "https://i.imgur.com/M1u6jt9.png",
                "https://i.imgur.com/x8m8uc2.png",
                "https://i.imgur.com/qOy9pAX.png",
                "https://i.imgur.com/hSjmYhy.png",
            ),
        ),

        ModsDO(
            name = "Mysterious Addon #2",
            icon = "https://i.imgur.com/jkwLP6T.png",
            minVersion = "1.14.30/1.13.1/1.12.1",
            description = "Mysterious SEA is the perfect add-on for anyone who love exploring the ocean. It adds more than 10 new water mobs as well as a whole lot of new armor and items. The addon has been specifically designed for survival mode. For example, all mobs will naturally appear in the water, so you don’t have to waste any time spawning them yourself. It’s like a super cool upgrade of the already awesome Update Aquatic!",
            downloadsLinks = listOf(
                DownloadsDO(
                    "Download Mysterious SEA Addon with Mermaid",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_PROJECT.appspot.com/o/Mermaids%20App%2FMermaids%2Fmysterious.mcaddon?alt=media&token=YOUR_DOWNLOAD_TOKEN"
                ),
            ),
            previews = listOf(
                "https://i.imgur.com/E55KCKs.png",
                "https://i.imgur.com/HTmGPVi.png",
                "https://i.imgur.com/taQKbUn.jpg",
                "https://i.imgur.com/a1ND4Kf.png",
            ),
        ),

        ModsDO(
            name = "Sharky mod",
            icon = "https://i.imgur.com/NiXZ7Vn.png",
            minVersion = "1.1.5",
            description = "This mod tries to enlarge the variety of oceanic life in Minecraft PE by replacing two mobs.",
            downloadsLinks = listOf(
                DownloadsDO(
                    "Download Sharks mod 1.0.0",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_PROJECT.appspot.com/o/Mermaids%20App%2FMermaids%2Fsharksbeh.mcpack?alt=media&token=YOUR_DOWNLOAD_TOKEN"
                ),
                DownloadsDO(
                    "Download Sharks mod Texture Pack",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_PROJECT.appspot.com/o/Mermaids%20App%2FMermaids%2Fsharksres.mcpack?alt=media&token=YOUR_DOWNLOAD_TOKEN"
                ),
            ),
            previews = listOf(
                "https://i.imgur.com/kHLCRfr.png",
                "https://i.imgur.com/ALFb8Gl.jpg",
                "https://i.imgur.com/dEzBilV.png",
                "https://i.imgur.com/t8DJFwr.png",
            ),
        ),

        ModsDO(
            name = "Sharks MOD addon",
            icon = "https://i.imgur.com/Yzw3U8S.png",
            minVersion = "1.0.2",
            description = "This mod tries to enlarge the variety of oceanic life in Minecraft PE by replacing two mobs.",
            downloadsLinks = listOf(
                DownloadsDO(
                    "Download Sharks mod 1.0.0",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_PROJECT.appspot.com/o/Mermaids%20App%2FMermaids%2Fsharksbeh.mcpack?alt=media&token=YOUR_DOWNLOAD_TOKEN"
                ),
            ),
            previews = listOf(
                "https://i.imgur.com/RG98JqD.png",
                "https://i.imgur.com/ALFb8Gl.jpg",
                "https://i.imgur.com/dEzBilV.png",
                "https://i.imgur.com/t8DJFwr.png",
            ),
        ),
    )
}
