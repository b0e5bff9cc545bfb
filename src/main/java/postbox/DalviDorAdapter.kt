/*
 * Shows postbox entries in a RecyclerView with multi-select, read and unread styling, and spoken
 * row descriptions. updateItems maps the raw data through PostboxItemMapper, diffs it against the
 * current list with PostboxDiffCallback, swaps the contents and builds a new PostboxSelection over
 * the list and the caller's SelectionListener. Row clicks, selectAll, removeSelected and the
 * accessibility text all use that selection object. updateItems must therefore run before any row
 * is bound or those methods are called. removeSelected and markAsRead find entries by fileId
 * together with portfolioId.
 */
package postbox

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import archive.PostboxItemMapper
import com.priletia.core.resources.R
import com.priletia.postbox_files.model.PostboxInboxArchiveData
import app.databinding.postbox.PostboxInboxItemBinding
import app.export.ExportView
import featureflags.FeatureFlags

public class DalviDorAdapter(
    private val context: Context,
    private val postboxDasboardBindData: ExportView
) : RecyclerView.Adapter<DalviDorAdapter.PostboxItemViewHolder>() {

    /**
     * Changed in place and never reassigned; each updateItems passes this same instance to the new
     * PostboxSelection.
     */
    private val items = mutableListOf<PostboxInboxArchiveData>()
    /**
     * Assigned only in updateItems; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var postboxSelector: PostboxSelection

    init {
        setHasStableIds(false)
    }

    /**
     * The id is the position itself, so it follows a slot rather than a particular entry.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostboxItemViewHolder {
        val binding = DataBindingUtil.inflate<PostboxInboxItemBinding>(
            LayoutInflater.from(parent.context),
            com.priletia.feature.dalvidor.R.layout.postbox_dashboard_select_list,
            parent,
            false
        ) as PostboxInboxItemBinding
        return PostboxItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PostboxItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size

    fun updateItems(
        inboxArchiveData: List<PostboxInboxArchiveData>,
        postboxSelectionPredicate: SelectionListener
    ) {
        var newItems =
            PostboxItemMapper().map(inboxArchiveData, context, postboxDasboardBindData).toMutableList()
        // The diff must be computed before items is cleared, because the callback holds this same
        // list as its old list.
        val diffsCallback = PostboxDiffCallback(items, newItems)
        val diffResult = DiffUtil.calculateDiff(diffsCallback)
        items.clear()
        items.addAll(newItems)
        // Updates are dispatched after the swap, so getItemCount already reports the new size when
        // the notifications run.
        diffResult.dispatchUpdatesTo(this)
        postboxSelector = PostboxSelection(postboxSelectionPredicate, items)
    }

    inner class PostboxItemViewHolder(private val binding: PostboxInboxItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: PostboxInboxArchiveData) {
            binding.apply {
                setArchiveData(item)
                tvFilename.text = item.getLocalizedFileType(postboxDasboardBindData)
                imgVerified.setImageResource(item.getFileTypeIndex(postboxDasboardBindData))
                // The flag decides whether getDetailsText gets a context; describeItem always
                // calls the form without arguments.
                if (FeatureFlags.isDetailsTextEnabled()) {
                    binding.tvDate.text = item.getDetailsText(binding.root.context)
                } else {
                    binding.tvDate.text = item.getDetailsText()
                }
                // Restores the row's activated state whenever a recycled view is rebound to an
                // entry.
                rootLayout.isActivated = postboxSelector.isSelected(item)

                // The row and the three-dots button toggle the same entry and refresh the
                // activated state of both views, while the initial bind sets only the row's.
                rootLayout.setOnClickListener {
                    postboxSelector.toggleSelection(item)
                    rootLayout.isActivated = postboxSelector.isSelected(item)
                    btnThreeDots.isActivated = postboxSelector.isSelected(item)
                }

                btnThreeDots.setOnClickListener {
                    postboxSelector.toggleSelection(item)
                    rootLayout.isActivated = postboxSelector.isSelected(item)
                    btnThreeDots.isActivated = postboxSelector.isSelected(item)
                }

                rootLayout.setAccessibilityDelegate(object : View.AccessibilityDelegate() {
                    override fun onInitializeAccessibilityNodeInfo(
                        v: View,
                        info: AccessibilityNodeInfo
                    ) {
                        super.onInitializeAccessibilityNodeInfo(v, info)
                        // Adapter positions are zero-based, so the first of five rows is announced
                        // with "1" and "5".
                        val fileNumber = bindingAdapterPosition + 1
                        info.text = describeItem(
                            binding,
                            item,
                            fileNumber.toString(),
                            items.size.toString()
                        )
                    }
                })

                // Bind the state of "isRead" with read/unread text styles
                if (item.isRead) {
                    // Both branches set every style and the dot's visibility, so a recycled view
                    // never keeps the previous entry's look.
                    imgUnreadDot.visibility = View.GONE
                    tvFilename.setTextAppearance(R.style.listheader_text_read)
                    tvDate.setTextAppearance(R.style.listheader_second_text_read)
                    tvFileSize.setTextAppearance(R.style.listheader_second_text_read)
                    tvDescription.setTextAppearance(R.style.listheader_second_text_read)
                } else {
                    imgUnreadDot.visibility = View.VISIBLE
                    tvFilename.setTextAppearance(R.style.listheader_text)
                    tvDate.setTextAppearance(R.style.listheader_second_text)
                    tvFileSize.setTextAppearance(R.style.listheader_second_text)
                    tvDescription.setTextAppearance(R.style.listheader_second_text)
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun removeSelected(selectedList: List<PostboxInboxArchiveData>) {
        // single throws when no entry, or more than one, matches fileId and portfolioId. The catch
        // then passes the partly reduced list to the selector, if it exists yet.
        try {
            for (itemToRemove in selectedList) {
                val file =
                    items.single { it.fileId == itemToRemove.fileId && it.portfolioId == itemToRemove.portfolioId }
                // The index is looked up again from the matched object, so the removal targets
                // that exact entry's slot.
                val index = items.lastIndexOf(file)
                items.removeAt(index)
                notifyItemRemoved(index)
                notifyItemRangeChanged(index, 1)
            }
            notifyDataSetChanged()
            postboxSelector.updateFiles(items)
        } catch (ex: Exception) {
            ex.toString()
            if (::postboxSelector.isInitialized) postboxSelector.updateFiles(items)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun selectAll(isChecked: Boolean) {
        if (isChecked) {
            // Requires a prior updateItems; the full refresh then redraws every row's activated
            // state from the selector.
            postboxSelector.selectAll()
        } else {
            postboxSelector.deselectAll()
        }
        notifyDataSetChanged()
    }

    fun markAsRead(postboxData: List<PostboxInboxArchiveData>) {
        for (itemToMarkAsRead in postboxData) {
            val file =
                items.single { it.fileId == itemToMarkAsRead.fileId && it.portfolioId == itemToMarkAsRead.portfolioId }
            val index = items.lastIndexOf(file)
            // Each matched entry is flagged both selected and read, and only its own row is
            // redrawn.
            items[index].setSelected(true)
            items[index].isRead = true
            notifyItemChanged(index)
        }
    }

    /**
     * Builds the spoken row text from the position, total count, file type, the details text up to
     * the first "|", the portfolio number, the account number when present and the read state. A
     * comma and the selector's selected count are appended at the end.
     */
    private fun describeItem(
        binding: PostboxInboxItemBinding,
        item: PostboxInboxArchiveData, position: String, size: String
    ): String {
        val state =
            if (item.isRead) binding.root.context.getString(R.string.postbox_document_read_acc) else binding.root.context.getString(
                R.string.postbox_document_unread_acc
            )
        // Replacing "." with "$0 " puts a space after every character: a portfolioId of "123"
        // becomes "1 2 3 ", and a null id becomes an empty string.
        var genericallyAccountLessString = binding.root.context.getString(
            R.string.postbox_document_no_account_acc,
            position,
            size,
            item.getLocalizedFileType(postboxDasboardBindData),
            item.getDetailsText().substringBefore("|"),
            item.portfolioId?.replace(".".toRegex(), "$0 ") ?: "",
            state
        )
        genericallyAccountLessString += "," + postboxSelector.selectedCount +
                binding.root.context.getString(R.string.postbox_selected)
        var genericallyAccountBasedString = binding.root.context.getString(
            R.string.postbox_document_with_account_acc,
            position,
            size,
            item.getLocalizedFileType(postboxDasboardBindData),
            item.getDetailsText().substringBefore("|"),
            item.portfolioId?.replace(".".toRegex(), "$0 ") ?: "",
            item.accountNumber?.replace(".".toRegex(), "$0 "),
            state
        )
        genericallyAccountBasedString += "," + postboxSelector.selectedCount +
                binding.root.context.getString(R.string.postbox_selected)
        // Both strings are always built; the account-based one is returned only when accountNumber
        // is non-null.
        return if (item.accountNumber != null) {
            genericallyAccountBasedString
        } else {
            genericallyAccountLessString
        }
    }
}
