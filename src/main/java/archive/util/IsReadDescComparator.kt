/*
 * Sorts items by isRead descending by swapping the compared arguments, which puts nulls last.
 */
package archive.util

import com.priletia.postbox_files.model.PostboxInboxArchiveData

class IsReadDescComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o2 as PostboxInboxArchiveData).isRead, (o1 as PostboxInboxArchiveData).isRead)
    }
}
