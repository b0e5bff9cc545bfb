/*
 * Sorts items by portfolioId descending by swapping the compared arguments, which puts nulls last.
 */
package archive.util

import com.priletia.postbox_files.model.PostboxInboxArchiveData

class PortfolioIdDescComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o2 as PostboxInboxArchiveData).portfolioId, (o1 as PostboxInboxArchiveData).portfolioId)
    }
}
