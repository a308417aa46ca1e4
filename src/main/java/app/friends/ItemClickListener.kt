/*
 * Handles taps on app rows in FriendsAdapter (kind 0) and on download rows in MideVelAdapter (any
 * other kind, set to 1 by its constructor). It passes the model bound to the row to that adapter's
 * callback.
 */
package app.friends

import android.view.View
import midevel.MideVelAdapter
import app.ui.binding.AbstractDownloadBinding
import app.ui.binding.ActionCardBinding

class ItemClickListener private constructor(
    val kind: Int,
    val target: Any,
    val owner: Any
) : View.OnClickListener {

    constructor(target: ActionCardBinding, owner: FriendsAdapter) : this(0, target, owner)
    constructor(target: AbstractDownloadBinding, owner: MideVelAdapter) : this(1, target, owner)

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val binding = target as ActionCardBinding
                val adapter = owner as FriendsAdapter
                val item = binding.mModel
                // The model is null until the row is first bound, and a tap before then does
                // nothing.
                if (item != null) {
                    adapter.onItemClicked.invoke(item.appId)
                }
                return
            }
            else -> {
                val binding = target as AbstractDownloadBinding
                val adapter = owner as MideVelAdapter
                val download = binding.model
                // The same null guard applies here: when no download model is bound, the callback
                // is not called.
                if (download != null) {
                    adapter.downloadClicked.invoke(download)
                }
                return
            }
        }
    }
}
