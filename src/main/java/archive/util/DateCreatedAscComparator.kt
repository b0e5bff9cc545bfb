/*
 * Sorts items by dateCreated, earliest first, with null dates ahead of all others; other item
 * types fail the cast.
 */
package archive.util

import com.priletia.postbox_files.model.PostboxInboxArchiveData

class DateCreatedAscComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as PostboxInboxArchiveData).dateCreated, (o2 as PostboxInboxArchiveData).dateCreated)
    }
}
