/*
 * Sorts items by accountNumber ascending, nulls first; items that are not PostboxInboxArchiveData
 * throw on the cast.
 */
package archive.util

import com.priletia.postbox_files.model.PostboxInboxArchiveData

class AccountNumberAscComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as PostboxInboxArchiveData).accountNumber, (o2 as PostboxInboxArchiveData).accountNumber)
    }
}
