/*
 * Passes a card click to the adapter's onModClicked with the mod of the binding's current model,
 * and does nothing if the model or its mod is null.
 */
package app.mods.list

import android.view.View
import app.ui.binding.CardBinding

class ModClickListener(
    private val binding: CardBinding,
    private val adapter: ModsAdapter
) : View.OnClickListener {

    override fun onClick(v: View?) {
        binding.mModel?.mod?.also(adapter.onModClicked)
    }

}
