package archive.util

import com.priletia.postbox_files.model.PostboxInboxArchiveData

// Ties of the given comparator are ordered oldest first.
class ChainedDateCreatedAscComparatorC<T>(private val comparator: Comparator<T>) : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // A nonzero result is returned unchanged; the date only breaks ties.
        val compare = comparator.compare(o1, o2)
        return if (compare != 0) compare else {
            // Earlier dates sort first; null dates first.
            compareValues((o1 as PostboxInboxArchiveData).dateCreated, (o2 as PostboxInboxArchiveData).dateCreated)
        }
    }
}
