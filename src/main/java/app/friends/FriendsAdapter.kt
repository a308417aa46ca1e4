/*
 * Shows FriendItem rows in a RecyclerView, inflating one data-binding layout for each kind of row
 * and forwarding taps to the two callbacks given at construction. getItemViewType maps each item
 * to its layout id, onCreateViewHolder inflates that layout and attaches a click listener once per
 * holder, and onBindViewHolder hands the item to the binding. The share button reaches
 * onShareClicked through ClickListener. Each app row's button passes that row's appId to
 * onItemClicked through ItemClickListener.
 */
package app.friends

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ActionCardBinding
import app.ui.binding.PromoBinding
import app.ui.binding.TitleBinding
import com.brivotra.mods.mermaid.R

class FriendsAdapter(
    val onShareClicked: () -> Unit,
    val onItemClicked: (appId: String) -> Unit
) : ListAdapter<FriendItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Layout ids double as view types, so onCreateViewHolder must accept exactly these three ids.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is FriendItem.ShareItem -> R.layout.friends_share_item
            is FriendItem.Item -> R.layout.friends_item
            is FriendItem.HeaderItem -> R.layout.friends_header_item
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // These casts assume the holder was created for this position's view type. That holds only
        // while getItemViewType and onCreateViewHolder use the same three layout ids.
        val friendHolder = holder as FriendViewHolder
        when (val item = getItem(position)) {
            is FriendItem.Item -> (friendHolder as FriendViewHolder.ItemViewHolder).binding.setActionModel(item)
            is FriendItem.ShareItem -> (friendHolder as FriendViewHolder.ShareViewHolder).binding.setPromoModel(
                item
            )
            is FriendItem.HeaderItem -> (friendHolder as FriendViewHolder.HeaderViewHolder).binding.setTitleModel(
                item
            )
        }
        // Pushes the new model into the views now rather than on the next frame, so a recycled row
        // does not briefly show the previous item.
        friendHolder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.friends_item -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.friends_item,
                    parent,
                    false,
                    DataBindingUtil.getDefaultComponent()
                ) as ActionCardBinding
                // The listener keeps the binding rather than an item and reads the model at tap
                // time, so after recycling it reports the row that is currently bound.
                binding.actionButton.setOnClickListener(ItemClickListener(binding, this))
                FriendViewHolder.ItemViewHolder(binding)
            }
            R.layout.friends_header_item -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.friends_header_item,
                    parent,
                    false,
                    DataBindingUtil.getDefaultComponent()
                ) as TitleBinding
                FriendViewHolder.HeaderViewHolder(binding)
            }
            R.layout.friends_share_item -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.friends_share_item,
                    parent,
                    false,
                    DataBindingUtil.getDefaultComponent()
                ) as PromoBinding
                binding.actionButton.setOnClickListener(ClickListener(this))
                FriendViewHolder.ShareViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Unexpected view type: $viewType")
        }
    }

    /**
     * Each subclass overrides binding with its concrete binding type for use in onBindViewHolder.
     * The base type lets executePendingBindings be called without a cast.
     */
    abstract class FriendViewHolder(open val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {

        class ShareViewHolder(override val binding: PromoBinding) :
            FriendViewHolder(binding)

        class ItemViewHolder(override val binding: ActionCardBinding) :
            FriendViewHolder(binding)

        class HeaderViewHolder(override val binding: TitleBinding) : FriendViewHolder(binding)
    }

    companion object {

        val DIFF_CALLBACK: DiffUtil.ItemCallback<FriendItem> =
            object : DiffUtil.ItemCallback<FriendItem>() {
                // Both checks compare by equality. Each singleton object matches only itself, and
                // an Item matches only an Item with the same name, imageUrl and appId, so renaming
                // a row is reported as a removal plus an insertion rather than a change. Items of
                // different kinds never match.
                override fun areItemsTheSame(oldItem: FriendItem, newItem: FriendItem): Boolean {
                    return when (oldItem) {
                        is FriendItem.ShareItem -> oldItem == newItem
                        is FriendItem.Item -> oldItem == newItem
                        is FriendItem.HeaderItem -> oldItem == newItem
                    }
                }

                // Gives the same answer as areItemsTheSame, so any pair judged to be the same item
                // is also judged unchanged.
                override fun areContentsTheSame(oldItem: FriendItem, newItem: FriendItem): Boolean {
                    return when (oldItem) {
                        is FriendItem.ShareItem -> oldItem == newItem
                        is FriendItem.Item -> oldItem == newItem
                        is FriendItem.HeaderItem -> oldItem == newItem
                    }
                }
            }
    }
}
