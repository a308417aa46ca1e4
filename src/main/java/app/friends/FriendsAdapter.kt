package app.friends

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.databinding.g_2
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.r_2
import androidx.recyclerview.widget.x_2
import app.ui.binding.ActionCardBinding
import app.ui.binding.PromoBinding
import app.ui.binding.TitleBinding
import com.brivotra.mods.mermaid.R

/**
 * Shows share, header and friend rows, and forwards taps through the two callbacks.
 */
class FriendsAdapter(
    val onShareClicked: () -> Unit,
    val onItemClicked: (appId: String) -> Unit
) : x_2<FriendItem, RecyclerView.a0_2>(DIFF_CALLBACK) {

    /**
     * Layout ids double as view types, so e must accept exactly these three ids.
     */
    override fun c(position: Int): Int {
        return when (val item = c.f.get(position)) {
            is FriendItem.ShareItem -> R.layout.friends_share_item
            is FriendItem.Item -> R.layout.friends_item
            is FriendItem.HeaderItem -> R.layout.friends_header_item
        }
    }

    /**
     * The holder cast matches the item because both the holder and the item's view type come from
     * the same layout id.
     */
    override fun d(holder: RecyclerView.a0_2, position: Int) {
        val friendHolder = holder as FriendViewHolder
        when (val item = c.f.get(position)) {
            is FriendItem.Item -> (friendHolder as FriendViewHolder.ItemViewHolder).binding.setActionModel(item)
            is FriendItem.ShareItem -> (friendHolder as FriendViewHolder.ShareViewHolder).binding.setPromoModel(
                item
            )
            is FriendItem.HeaderItem -> (friendHolder as FriendViewHolder.HeaderViewHolder).binding.setTitleModel(
                item
            )
        }
        friendHolder.binding.q()
    }

    override fun e(parent: ViewGroup, viewType: Int): RecyclerView.a0_2 {
        return when (viewType) {
            R.layout.friends_item -> {
                val binding = ViewDataBinding.t(
                    LayoutInflater.from(parent.context),
                    R.layout.friends_item,
                    parent,
                    false,
                    g_2.b
                ) as ActionCardBinding
                // Set once per created holder; rebinding a new item needs no new listener because
                // the model is read on click.
                binding.actionButton.setOnClickListener(ItemClickListener(binding, this))
                FriendViewHolder.ItemViewHolder(binding)
            }
            R.layout.friends_header_item -> {
                val binding = ViewDataBinding.t(
                    LayoutInflater.from(parent.context),
                    R.layout.friends_header_item,
                    parent,
                    false,
                    g_2.b
                ) as TitleBinding
                FriendViewHolder.HeaderViewHolder(binding)
            }
            R.layout.friends_share_item -> {
                val binding = ViewDataBinding.t(
                    LayoutInflater.from(parent.context),
                    R.layout.friends_share_item,
                    parent,
                    false,
                    g_2.b
                ) as PromoBinding
                binding.actionButton.setOnClickListener(ClickListener(this))
                FriendViewHolder.ShareViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Unexpected view type: $viewType")
        }
    }

    abstract class FriendViewHolder(open val binding: ViewDataBinding) :
        RecyclerView.a0_2(binding.q) {

        class ShareViewHolder(override val binding: PromoBinding) :
            FriendViewHolder(binding)

        class ItemViewHolder(override val binding: ActionCardBinding) :
            FriendViewHolder(binding)

        class HeaderViewHolder(override val binding: TitleBinding) : FriendViewHolder(binding)
    }

    companion object {

        val DIFF_CALLBACK: r_2.d_2<FriendItem> =
            object : r_2.d_2<FriendItem>() {
                // Plain equality: the two objects match only themselves, and Item matches only
                // when name, imageUrl and appId are all equal.
                override fun a(oldItem: FriendItem, newItem: FriendItem): Boolean {
                    return when (oldItem) {
                        is FriendItem.ShareItem -> oldItem == newItem
                        is FriendItem.Item -> oldItem == newItem
                        is FriendItem.HeaderItem -> oldItem == newItem
                    }
                }

                override fun b(oldItem: FriendItem, newItem: FriendItem): Boolean {
                    return when (oldItem) {
                        is FriendItem.ShareItem -> oldItem == newItem
                        is FriendItem.Item -> oldItem == newItem
                        is FriendItem.HeaderItem -> oldItem == newItem
                    }
                }
            }
    }
}
