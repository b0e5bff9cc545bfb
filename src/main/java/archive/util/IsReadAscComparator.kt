/*
 * Sorts items by isRead in its natural ascending order, nulls first; other item types fail the
 * cast.
 */
package archive.util

import com.priletia.postbox_files.model.PostboxInboxArchiveData

class IsReadAscComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as PostboxInboxArchiveData).isRead, (o2 as PostboxInboxArchiveData).isRead)
    }
}
