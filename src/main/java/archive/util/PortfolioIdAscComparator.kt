/*
 * Sorts items by portfolioId ascending, nulls first; items that are not PostboxInboxArchiveData
 * throw on the cast.
 */
package archive.util

import com.priletia.postbox_files.model.PostboxInboxArchiveData

class PortfolioIdAscComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as PostboxInboxArchiveData).portfolioId, (o2 as PostboxInboxArchiveData).portfolioId)
    }
}
