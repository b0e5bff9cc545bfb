/*
 * Contract for an export screen: it turns flags, file types and sort state into display text, and
 * takes transfer and account lists.
 */
package app.export

import app.postbox.DocumentCategoryNames
import app.postbox.PostboxDocumentTypesData

interface ExportView {
    fun getTitle(): String
    fun getReadLabel(isRead: Boolean): String
    fun getArchiveLabel(isArchive: Boolean): String

    fun setTransfers(transfers: List<PostboxDocumentTypesData>)
    fun setAccounts(accounts: List<DocumentCategoryNames>)
    fun getAccounts(): List<DocumentCategoryNames>
    /**
     * The label may be null, unlike the Int from the id lookup below.
     */
    fun getFileTypeLabel(fileType: String): String?
    fun getFileTypeId(fileType: String?): Int

    fun getSortLabel(sortButtonText: String, strAscending: String, strDescending: String): String
}
