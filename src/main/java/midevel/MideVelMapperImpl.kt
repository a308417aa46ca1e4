/*
 * Builds ModDetailItem lists from a ModsDO in fixed orders, replacing null text fields with empty
 * strings and skipping null lists.
 */
package midevel

import com.data.model.ModsDO

class MideVelMapperImpl : MideVelMapper {

    override fun buildDetailItems(mod: ModsDO): List<ModDetailItem> {
        val items = mutableListOf<ModDetailItem>()
        items.add(ModDetailItem.Image(mod.image.orEmpty()))
        items.add(ModDetailItem.Title(mod.title.orEmpty()))
        items.add(ModDetailItem.InstructionHeader)
        // For example, a mod with two downloads and one extra image yields Image, Title,
        // InstructionHeader, two Download rows, InstructionFooter, Banner and Image, which makes
        // eight rows.
        mod.downloads?.forEach { download ->
            items.add(ModDetailItem.Download(download.title, download.url))
        }
        items.add(ModDetailItem.InstructionFooter)
        items.add(ModDetailItem.Banner)
        mod.images?.forEach { url ->
            items.add(ModDetailItem.Image(url))
        }
        return items
    }

    /**
     * Unlike the detail list, this one adds Header, Description and More, puts extra images before
     * the Banner, and includes no downloads.
     */
    override fun buildSummaryItems(mod: ModsDO): List<ModDetailItem> {
        val items = mutableListOf<ModDetailItem>()
        items.add(ModDetailItem.Header(mod.support.orEmpty()))
        items.add(ModDetailItem.Image(mod.image.orEmpty()))
        items.add(ModDetailItem.Title(mod.title.orEmpty()))
        mod.images?.forEach { url ->
            items.add(ModDetailItem.Image(url))
        }
        items.add(ModDetailItem.Banner)
        items.add(ModDetailItem.Description(mod.text.orEmpty()))
		items.add(ModDetailItem.More)
        return items
    }
}
