/*
 * Renders ModDetailItem rows in a RecyclerView through data binding. getItemViewType maps each
 * item subtype to a layout resource id. onCreateViewHolder inflates that layout into the matching
 * MideVelViewHolder subclass and wires click listeners. onBindViewHolder casts the holder back and
 * sets the item on its binding. The two constructor callbacks are the only way clicks leave the
 * adapter: downloadClicked for download rows and instructionClicked for the more row.
 */
package midevel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.AbstractDownloadBinding
import app.ui.binding.AbstractHtmlTextBinding
import app.ui.binding.AbstractNativeBannerBinding
import app.ui.binding.AbstractSupportsTitleBinding
import app.ui.binding.CtaButtonBinding
import app.ui.binding.ItemBinding
import app.ui.binding.MideVelImageBinding
import app.ui.binding.MideVelInstructionFooterBinding
import app.ui.binding.MideVelInstructionHeaderBinding
import com.brivotra.mods.mermaid.R

/**
 * Lists arrive through ListAdapter.submitList, which diffs them against the current list with
 * DIFF_CALLBACK on a background thread before updating rows.
 */
class MideVelAdapter(
    val downloadClicked: (ModDetailItem.Download) -> Unit,
    val instructionClicked: () -> Unit
) : ListAdapter<ModDetailItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Two items count as the same row when they are equal. Data-class rows compare by their
         * fields, and the object rows Banner, InstructionHeader, InstructionFooter and More
         * compare by identity, so two Image items with one URL match each other.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ModDetailItem>() {
            override fun areItemsTheSame(
                oldItem: ModDetailItem,
                newItem: ModDetailItem
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: ModDetailItem,
                newItem: ModDetailItem
            ): Boolean {
                // This is always false, so every matched row is reported as changed and rebound on
                // each submitted list, even when nothing in it differs.
                return false
            }
        }
    }

    /**
     * The layout resource id doubles as the view type, so onCreateViewHolder can switch on the
     * same ids. The when is exhaustive over the sealed class, so a new subtype won't compile until
     * it gets a layout here.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item) {
            is ModDetailItem.Header -> R.layout.mod_details_header_item
            is ModDetailItem.Image -> R.layout.mod_details_image_item
            is ModDetailItem.Title -> R.layout.mod_details_title_item
            is ModDetailItem.Description -> R.layout.mod_details_description_item
            is ModDetailItem.Download -> R.layout.mod_details_download_item
            is ModDetailItem.Banner -> R.layout.mod_details_banner_item
            is ModDetailItem.More -> R.layout.mod_details_more_item
            is ModDetailItem.InstructionHeader -> R.layout.mod_details_instruction_header
            is ModDetailItem.InstructionFooter -> R.layout.mod_details_instruction_footer
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Every branch inflates with attachToRoot false because RecyclerView attaches the row
        // itself.
        return when (viewType) {
            R.layout.mod_details_banner_item -> {
                val binding = DataBindingUtil.inflate<AbstractNativeBannerBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.mod_details_banner_item,
                    parent,
                    false
                )

                MideVelViewHolder.MideVelBannerViewHolder(binding)
            }

            R.layout.mod_details_description_item -> {
                val binding = DataBindingUtil.inflate<AbstractHtmlTextBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.mod_details_description_item,
                    parent,
                    false
                )

                MideVelViewHolder.MideVelDescriptionViewHolder(binding)
            }

            R.layout.mod_details_download_item -> {
                val binding = DataBindingUtil.inflate<AbstractDownloadBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.mod_details_download_item,
                    parent,
                    false
                )

                // The listener is set once per holder and reads binding.model at click time, so it
                // sends whichever Download was last bound to this holder. While model is null, the
                // click does nothing.
                binding.downloadButton.setOnClickListener { v -> binding.model?.let { downloadClicked(it) } }
                MideVelViewHolder.MideVelDownloadViewHolder(binding)
            }

            R.layout.mod_details_header_item -> {
                val binding = DataBindingUtil.inflate<AbstractSupportsTitleBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.mod_details_header_item,
                    parent,
                    false
                )

                MideVelViewHolder.MideVelHeaderViewHolder(binding)
            }

            R.layout.mod_details_image_item -> {
                val binding = DataBindingUtil.inflate<MideVelImageBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.mod_details_image_item,
                    parent,
                    false
                )

                MideVelViewHolder.MideVelImageViewHolder(binding)
            }

            R.layout.mod_details_instruction_footer -> {
                val binding = DataBindingUtil.inflate<MideVelInstructionFooterBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.mod_details_instruction_footer,
                    parent,
                    false
                )

                MideVelViewHolder.MideVelInstructionFooterViewHolder(binding)
            }

            R.layout.mod_details_instruction_header -> {
                val binding = DataBindingUtil.inflate<MideVelInstructionHeaderBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.mod_details_instruction_header,
                    parent,
                    false
                )

                MideVelViewHolder.MideVelInstructionHeaderViewHolder(binding)
            }

            R.layout.mod_details_more_item -> {
                val binding = DataBindingUtil.inflate<CtaButtonBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.mod_details_more_item,
                    parent,
                    false
                )

                // The more row carries no data, so its button only fires instructionClicked.
                binding.ctaButton.setOnClickListener { v -> instructionClicked.invoke() }
                MideVelViewHolder.MideVelMoreViewHolder(binding)
            }

            R.layout.mod_details_title_item -> {
                val binding = DataBindingUtil.inflate<ItemBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.mod_details_title_item,
                    parent,
                    false
                )

                MideVelViewHolder.MideVelTitleViewHolder(binding)
            }

            else -> {
                // This is reached only for a view type that getItemViewType never returns.
                throw IllegalArgumentException("Unexpected view type: $viewType")
            }
        }
    }

    /**
     * The casts below hold because getItemViewType and onCreateViewHolder pair each item subtype
     * with one holder class. For example, a Download item yields the download layout id, which
     * builds a MideVelDownloadViewHolder, and the Download branch casts to exactly that.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder created by this adapter extends MideVelViewHolder, so this cast holds.
        val b = holder as MideVelViewHolder
        val item = getItem(position)
        when (item) {
            is ModDetailItem.Header -> {
                val headerHolder = b as MideVelViewHolder.MideVelHeaderViewHolder
                headerHolder.binding.setModel(item)
            }

            is ModDetailItem.Image -> {
                val imageHolder = b as MideVelViewHolder.MideVelImageViewHolder
                imageHolder.binding.setModel(item)
            }

            is ModDetailItem.Title -> {
                val titleHolder = b as MideVelViewHolder.MideVelTitleViewHolder
                // The title layout names its variable item, so the generated setter is setItem
                // rather than setModel.
                titleHolder.binding.setItem(item)
            }

            is ModDetailItem.Description -> {
                val descriptionHolder = b as MideVelViewHolder.MideVelDescriptionViewHolder
                descriptionHolder.binding.setModel(item)
            }

            is ModDetailItem.Download -> {
                val downloadHolder = b as MideVelViewHolder.MideVelDownloadViewHolder
                downloadHolder.binding.setModel(item)
            }

            is ModDetailItem.InstructionFooter -> {
                val mideVelInstructionFooterViewHolder =
                    b as MideVelViewHolder.MideVelInstructionFooterViewHolder
                mideVelInstructionFooterViewHolder.binding.setModel(item)
            }

            is ModDetailItem.InstructionHeader -> {
                val mideVelInstructionHeaderViewHolder =
                    b as MideVelViewHolder.MideVelInstructionHeaderViewHolder
                mideVelInstructionHeaderViewHolder.binding.setModel(item)
            }

            else -> {
            }
        }
        // Banner and More reach this point through the empty else branch with no model set.
        // Executing pending bindings now applies the new model before the row is measured rather
        // than on the next frame, so a recycled row does not show its previous item.
        b.binding.executePendingBindings()
    }

    /**
     * Each subclass overrides binding with its concrete generated type, so onBindViewHolder can
     * call that layout's typed setters after one cast. The base keeps a plain ViewDataBinding so
     * executePendingBindings works for any holder.
     */
    sealed class MideVelViewHolder(open val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {

        class MideVelImageViewHolder(override val binding: MideVelImageBinding) :
            MideVelViewHolder(binding)

        class MideVelTitleViewHolder(override val binding: ItemBinding) :
            MideVelViewHolder(binding)

        class MideVelHeaderViewHolder(override val binding: AbstractSupportsTitleBinding) :
            MideVelViewHolder(binding)

        class MideVelDescriptionViewHolder(override val binding: AbstractHtmlTextBinding) :
            MideVelViewHolder(binding)

        class MideVelDownloadViewHolder(override val binding: AbstractDownloadBinding) :
            MideVelViewHolder(binding)

        class MideVelInstructionFooterViewHolder(override val binding: MideVelInstructionFooterBinding) :
            MideVelViewHolder(binding)

        class MideVelInstructionHeaderViewHolder(override val binding: MideVelInstructionHeaderBinding) :
            MideVelViewHolder(binding)

        /**
         * Banner holders are inflated but never given a model by onBindViewHolder.
         */
        class MideVelBannerViewHolder(override val binding: AbstractNativeBannerBinding) :
            MideVelViewHolder(binding)

        /**
         * The click listener for this holder is attached in onCreateViewHolder, not on bind.
         */
        class MideVelMoreViewHolder(override val binding: CtaButtonBinding) :
            MideVelViewHolder(binding)
    }
}
