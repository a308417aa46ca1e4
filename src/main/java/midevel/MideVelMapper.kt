/*
 * Turns one ModsDO into an ordered list of ModDetailItem rows, in two ways.
 */
package midevel

import com.data.model.ModsDO

interface MideVelMapper {

    fun buildDetailItems(mod: ModsDO): List<ModDetailItem>

    fun buildSummaryItems(mod: ModsDO): List<ModDetailItem>
}
