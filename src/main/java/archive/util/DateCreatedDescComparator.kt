/*
 * Sorts items by dateCreated, newest first, swapping the arguments so null dates end up last.
 */
package archive.util

import com.priletia.postbox_files.model.PostboxInboxArchiveData

class DateCreatedDescComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o2 as PostboxInboxArchiveData).dateCreated, (o1 as PostboxInboxArchiveData).dateCreated)
    }
}
