/*
 * Shows postbox inbox or archive documents in a RecyclerView, one row per item with file type,
 * details text and read state. updateItems replaces the whole list after passing it through
 * TransactionList and stores the ExportView that binding needs. setReadStatus and removeItem
 * change single rows found by fileId and portfolioId. Row clicks go to the OpenDocumentListener,
 * the three-dots button opens a PostboxThreeDotsDialog, and an accessibility delegate gives each
 * row a spoken description with its position.
 */
package app.postbox.inbox

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.postbox.PostboxInboxListBinding
import app.export.ExportView
import app.transactions.FeatureToggles
import archive.util.TransactionList
import com.priletia.core.resources.R
import com.priletia.postbox_files.model.PostboxInboxArchiveData
import featureflags.FeatureFlags
import postbox.dialog.PostboxThreeDotsDialog

class PostboxInboxAdapter(
    private var context: Context,
    private val fragmentManager: FragmentManager,
    private val listener: OpenDocumentListener,
    private val isArchive: Boolean,
    private val toggles: FeatureToggles
) : RecyclerView.Adapter<PostboxInboxAdapter.ViewHolder>() {

    class ViewHolder(val binding: PostboxInboxListBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Starts empty, so no row is bound before updateItems has set postboxDasboardBindData.
     */
    private var inboxItems = mutableListOf<PostboxInboxArchiveData>()
    private lateinit var postboxDasboardBindData: ExportView

    /**
     * Finds the one item with both ids, sets its read flag and rebinds only that row; if no item
     * or more than one item matches, single throws and the catch leaves the items and views
     * unchanged.
     */
    fun setReadStatus(fileId: String?, portfolioID: String?, isRead:Boolean) {
        try {
            val readElement = inboxItems.single { it.fileId == fileId && it.portfolioId == portfolioID }
            readElement.isRead = isRead
            val pos = inboxItems.indexOf(readElement)
            if (pos != -1) {
                notifyItemChanged(pos)
            }
        } catch (e: Exception) {
            e.toString()
        }
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {

        val data = inboxItems[position]

        holder.binding.apply {

            setArchiveData(data)
            tvFilename.text = data.getLocalizedFileType(postboxDasboardBindData)
            imgVerified.setImageResource(data.getFileTypeIndex(postboxDasboardBindData))

            // The flag only picks which getDetailsText overload the row shows; describeItem always
            // uses the overload without a context.
            if (FeatureFlags.isDetailsTextEnabled()) {
                tvDate.text = data.getDetailsText(root.context)
            } else {
                tvDate.text = data.getDetailsText()
            }

            // Both branches set the dot and all four text styles, since a recycled holder would
            // otherwise keep the look of the item it showed before.
            if (data.isRead) {
                imgUnreadDot.visibility = View.GONE
                tvFilename.setTextAppearance(R.style.listheader_text_read)
                tvDate.setTextAppearance(R.style.listheader_second_text_read)
                tvFileSize.setTextAppearance(R.style.listheader_second_text_read)
                tvDescription.setTextAppearance(R.style.listheader_second_text_read)
            } else {
                tvFilename.setTextAppearance(R.style.listheader_text)
                tvDate.setTextAppearance(R.style.listheader_second_text)
                tvFileSize.setTextAppearance(R.style.listheader_second_text)
                tvDescription.setTextAppearance(R.style.listheader_second_text)
                imgUnreadDot.visibility = View.VISIBLE
            }
            btnThreeDots.setOnClickListener {
                // Each click builds a new dialog from the archive flag, this row's item and
                // THREE_DOTS_ACTION.
                PostboxThreeDotsDialog.newInstance(isArchive, data, THREE_DOTS_ACTION).show(fragmentManager, PostboxThreeDotsDialog().tag)
            }
            rootLayout.setOnClickListener {
                // Items without a uri ignore clicks; otherwise the url and both ids go to the
                // listener.
                data.uri?.also { url -> listener.onOpenDocument(url, data.portfolioId, data.fileId) }
            }

            // The delegate is replaced on every bind and builds its text when node info is
            // requested, so position and count are read at that moment, e.g. adapter position 2 in
            // a list of 5 gives "3" and "5".
            holder.binding.rootLayout.accessibilityDelegate = object : View.AccessibilityDelegate() {
                override fun onInitializeAccessibilityNodeInfo(v: View, info: AccessibilityNodeInfo) {
                    super.onInitializeAccessibilityNodeInfo(v, info)
                    info.text = describeItem(data, (holder.bindingAdapterPosition + 1).toString(), inboxItems.size.toString())
                    val customClick =
                        AccessibilityNodeInfo.AccessibilityAction(
                            AccessibilityNodeInfo.ACTION_CLICK,
                            getContext().getString(R.string.postbox_open_pdf_action_acc)
                        );
                    info.addAction(customClick);
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = PostboxInboxListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Keeps the binding on the root view, so code holding only that view can reach it.
        binding.root.tag = binding
        // Replaces the constructor context with the parent's, which updateItems and describeItem
        // then use.
        context = parent.context
        return ViewHolder(binding)
    }

    /**
     * Removes the single item matching both ids; no match or several matches throw into the catch
     * and nothing changes.
     */
    fun removeItem(fileId: String, portfolioID: String) {
        try {
            val removeElement = inboxItems.single { it.fileId == fileId && it.portfolioId == portfolioID }
            val pos = inboxItems.lastIndexOf(removeElement)
            inboxItems.removeAt(pos)
            notifyItemRemoved(pos)
            // Rebinds the rows from pos onward so they pick up their shifted positions.
            notifyItemRangeChanged(pos, inboxItems.size)
        } catch (e: Exception) {
            e.toString()
        }
    }

    /**
     * Replaces the whole list, so every row is redrawn with one notifyDataSetChanged.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(
        inboxArchiveData: List<PostboxInboxArchiveData>,
        dalviDorBindData: ExportView
    ) {
        postboxDasboardBindData = dalviDorBindData
        // The prepared list is copied into a mutable list so removeItem and setReadStatus can
        // change it in place.
        inboxItems = TransactionList().prepare(inboxArchiveData, context, dalviDorBindData)
            .toMutableList()
        notifyDataSetChanged()
    }

    /**
     * Builds the row's accessibility text from one of two string resources, formatting both on
     * each call; the details text is cut at its first "|", or kept whole if it has none, and a
     * portfolioId "AB12" becomes "A B 1 2 ".
     */
    private fun describeItem(
        documentData: PostboxInboxArchiveData,
        position: String,
        count: String
    ): String {
        // The read or unread wording goes last in both strings.
        val titleOfDocument =
            if(documentData.isRead) context.getString(R.string.postbox_document_read_acc) else context.getString(R.string.postbox_document_unread_acc)
        // ".".toRegex() with "$0 " puts a space after every character
        val withoutAccount = context.getString(
            R.string.postbox_document_no_account_acc,
            position,
            count,
            documentData.getLocalizedFileType(postboxDasboardBindData),
            documentData.getDetailsText().substringBefore("|"),
            documentData.portfolioId?.let { ".".toRegex().replace(it, "$0 ") } ?: "",
            titleOfDocument
        )
        // A missing portfolioId becomes "" in this string, as it does in withoutAccount.
        val withAccount = context.getString(
            R.string.postbox_document_with_account_acc,
            position,
            count,
            documentData.getLocalizedFileType(postboxDasboardBindData),
            documentData.getDetailsText().substringBefore("|"),
            documentData.portfolioId?.let { ".".toRegex().replace(it, "$0 ") } ?: "",
            documentData.accountNumber?.let { ".".toRegex().replace(it, "$0 ") },
            titleOfDocument
        )
        // A null accountNumber selects the string without the account; otherwise the account
        // number, spaced like portfolioId, is included.
        return if (documentData.accountNumber != null) withAccount else withoutAccount
    }

    override fun getItemCount(): Int {
        return inboxItems.size
    }

    /**
     * Gives the accessibility delegate the current context for its action label.
     */
    fun getContext() = context

    companion object {
        /**
         * Passed to every three-dots dialog this adapter opens.
         */
        internal const val THREE_DOTS_ACTION = "threeDotsActionsInbox"
    }
}
