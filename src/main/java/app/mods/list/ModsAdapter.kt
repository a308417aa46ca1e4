/*
 * Shows ListItem rows in a RecyclerView with data-binding holders: mod cards and a banner. Layout
 * resource ids are used as view types, so getItemViewType, onCreateViewHolder and the casts in
 * onBindViewHolder must stay in step. Clicks on a card go through ModClickListener to the
 * onModClicked callback.
 */
package app.mods.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.data.model.ModsDO
import com.brivotra.mods.mermaid.R
import app.ui.binding.BannerBinding
import app.ui.binding.CardBinding

class ModsAdapter(
    val onModClicked: (modsDO: ModsDO) -> Unit
) : ListAdapter<ListItem, ModsAdapter.ViewHolder>(
    DIFF_CALLBACK
) {

    /**
     * Returning the layout id lets onCreateViewHolder inflate exactly that layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is ListItem.Item -> R.layout.mods_list_item
            is ListItem.BannerItem -> R.layout.mod_list_banner_item
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // Each cast is safe only because the view type of the item at this position chose the
        // matching holder class.
        when (item) {
            is ListItem.Item -> {
                (holder as ViewHolder.ModViewHolder).modBinding.setCardModel(item)
            }
            is ListItem.BannerItem -> {
                (holder as ViewHolder.BannerViewHolder).bannerBinding.setBannerItem(item)
            }
        }
        // The binding is applied at once, so the row measures with its new data instead of waiting
        // for the next frame.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            R.layout.mod_list_banner_item -> ViewHolder.BannerViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.mod_list_banner_item,
                    parent,
                    false,
                    DataBindingUtil.getDefaultComponent()
                )
            )

            R.layout.mods_list_item -> ViewHolder.ModViewHolder(
                DataBindingUtil.inflate<CardBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.mods_list_item,
                    parent,
                    false,
                    DataBindingUtil.getDefaultComponent()
                ).apply {
                    // The listener is attached once per holder. Because it reads binding.mModel
                    // when clicked, a recycled row reports the item it is showing at that moment.
                    this.rootLayout.setOnClickListener(
                        ModClickListener(
                            binding = this,
                            adapter = this@ModsAdapter
                        )
                    )
                }
            )

            else -> throw IllegalArgumentException("Unexpected view type: $viewType")
        }
    }

    /**
     * Each subclass overrides binding to return its typed binding, which is the same object passed
     * to the base constructor.
     */
    sealed class ViewHolder(open val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

        class ModViewHolder(val modBinding: CardBinding) : ViewHolder(modBinding) {
            override val binding: ViewDataBinding
                get() = modBinding
        }

        class BannerViewHolder(val bannerBinding: BannerBinding) : ViewHolder(bannerBinding) {
            override val binding: ViewDataBinding
                get() = bannerBinding
        }

    }

    companion object {

        val DIFF_CALLBACK: DiffUtil.ItemCallback<ListItem> =
            object : DiffUtil.ItemCallback<ListItem>() {
                // Cards count as the same item only when all data-class fields are equal, so any
                // change is treated as a removal plus an insertion. A banner never matches, even
                // itself.
                override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
                    return when (oldItem) {
                        is ListItem.Item -> oldItem == newItem
                        is ListItem.BannerItem -> false
                    }
                }

                // BannerItem is a single object, so banner contents always compare equal.
                override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
                    return when (oldItem) {
                        is ListItem.Item -> oldItem == newItem
                        is ListItem.BannerItem -> oldItem == newItem
                    }
                }
            }
    }
}
