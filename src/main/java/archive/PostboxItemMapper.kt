package archive

import android.content.Context
import app.export.ExportView
import archive.util.TransactionList
import com.priletia.postbox_files.model.PostboxInboxArchiveData

/**
 * Turns the documents of a postbox tab into the rows of the selection list: in the order of the
 * user's sorting, as the tab's list shows them.
 */
class PostboxItemMapper {
    fun map(
        inboxArchiveData: List<PostboxInboxArchiveData>,
        context: Context,
        exportView: ExportView
    ): List<PostboxInboxArchiveData> = TransactionList().prepare(inboxArchiveData, context, exportView)
}
