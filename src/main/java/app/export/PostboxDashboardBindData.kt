package app.export

import app.postbox.DocumentCategoryNames
import app.postbox.PostboxDocumentTypesData
import archive.util.PostboxActionType
import archive.util.TransactionList
import com.priletia.core.resources.R
import java.util.Locale

/**
 * The postbox's shared labels: the user's language, the status names the server takes for read
 * and archive changes, the document types and filters last loaded, a document type's name in the
 * user's language and its icon, and the sort button's spoken label.
 */
class PostboxDashboardBindData : ExportView {

    private var transfers: List<PostboxDocumentTypesData> = emptyList()
    private var accounts: List<DocumentCategoryNames> = emptyList()

    override fun getTitle(): String = Locale.getDefault().language

    override fun getReadLabel(isRead: Boolean): String = if (isRead) READ else UNREAD

    override fun getArchiveLabel(isArchive: Boolean): String = if (isArchive) ARCHIVE else INBOX

    override fun setTransfers(transfers: List<PostboxDocumentTypesData>) {
        this.transfers = transfers
    }

    override fun setAccounts(accounts: List<DocumentCategoryNames>) {
        this.accounts = accounts
    }

    override fun getAccounts(): List<DocumentCategoryNames> = accounts

    /**
     * The type's name in the user's language, else its first name; null for a type the server did
     * not list.
     */
    override fun getFileTypeLabel(fileType: String): String? {
        val names = transfers.firstOrNull { it.documentType == fileType }?.documentTypeTranslations ?: return null
        return (names.firstOrNull { it.locale.split("-")[0] == getTitle() } ?: names.firstOrNull())?.name
    }

    override fun getFileTypeId(fileType: String?): Int = R.drawable.ic_pr_messages_mail

    override fun getSortLabel(sortButtonText: String, strAscending: String, strDescending: String): String {
        val ascending = PostboxActionType.getSortingData().userSortSelectionOrder == TransactionList.SortOrder.ASCENDING
        return sortButtonText + ", " + if (ascending) strAscending else strDescending
    }

    companion object {
        private const val READ = "READ"
        private const val UNREAD = "UNREAD"
        private const val ARCHIVE = "ARCHIVE"
        private const val INBOX = "INBOX"
    }
}
