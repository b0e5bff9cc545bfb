/*
 * Sorts items ascending by the value getLocalizedFileType returns for the held ExportView, nulls
 * first; both items are looked up on every comparison.
 */
package archive.util

import app.export.ExportView
import com.priletia.postbox_files.model.PostboxInboxArchiveData

class FieldAscComparator<T>(private val exportView: ExportView) : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues(
            (o1 as PostboxInboxArchiveData).getLocalizedFileType(exportView),
            (o2 as PostboxInboxArchiveData).getLocalizedFileType(exportView)
        )
    }
}
