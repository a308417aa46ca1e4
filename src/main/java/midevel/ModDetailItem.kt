package midevel

/**
 * One row of the mod details list; each subtype maps to exactly one layout in MideVelAdapter.
 */
sealed class ModDetailItem {

    object Banner : ModDetailItem()

    object InstructionHeader : ModDetailItem()

    object InstructionFooter : ModDetailItem()

    object More : ModDetailItem()

    data class Image(val imageUrl: String) : ModDetailItem()

    data class Download(val title: String, val downloadUrl: String) : ModDetailItem()

    data class Title(val title: String) : ModDetailItem()

    data class Header(val supports: String) : ModDetailItem()

    data class Description(val description: String) : ModDetailItem()
}
