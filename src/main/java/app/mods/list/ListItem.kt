/*
 * The rows a mod list can show: either a mod card with its title, image URL and model, or the
 * single banner.
 */
package app.mods.list

import com.data.model.ModsDO

sealed class ListItem {

    data class Item(
        val title: String,
        val imageUrl: String,
        val mod: ModsDO
    ) : ListItem()

    object BannerItem : ListItem()

}
