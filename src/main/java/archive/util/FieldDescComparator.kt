/*
 * Sorts items descending by the value getLocalizedFileType returns for the held ExportView,
 * swapping the arguments to compareValues so nulls come last.
 */
package archive.util

import app.export.ExportView
import com.priletia.postbox_files.model.PostboxInboxArchiveData

class FieldDescComparator<T>(private val exportView: ExportView) : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues(
            (o2 as PostboxInboxArchiveData).getLocalizedFileType(exportView),
            (o1 as PostboxInboxArchiveData).getLocalizedFileType(exportView)
        )
    }
}
