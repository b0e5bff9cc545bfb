package archive.util

import android.content.Context
import app.export.ExportView
import com.priletia.core.resources.R
import com.priletia.postbox_files.model.PostboxInboxArchiveData
import com.priletia.postboxfiles.model.PostboxSortingData

/**
 * Orders the postbox documents by the sorting the user chose (see [PostboxActionType.getSortingData])
 * and names that sorting for the sort button.
 */
class TransactionList {

    enum class SortOrder { ASCENDING, DESCENDING }

    /**
     * The sortable fields, each with the label shown for it.
     */
    enum class SortField(val label: Int) {
        DATE(R.string.postbox_date),
        PORTFOLIO_ID(R.string.postbox_portfolio_id),
        READ_UNREAD(R.string.postbox_unread_read),
        ACCOUNT_NUMBER(R.string.postbox_account_number),
        DOCUMENT_TYPE(R.string.postbox_document_type)
    }

    /**
     * Returns a new list sorted by the current sorting; ties are ordered by date in the same direction.
     */
    fun prepare(
        items: List<PostboxInboxArchiveData>,
        context: Context,
        exportView: ExportView
    ): List<PostboxInboxArchiveData> {
        val sorting = PostboxActionType.getSortingData()
        val ascending = sorting.userSortSelectionOrder == SortOrder.ASCENDING
        val comparator: Comparator<PostboxInboxArchiveData> = when (sorting.userSortCriteria) {
            SortField.DATE ->
                if (ascending) DateCreatedAscComparator() else DateCreatedDescComparator()
            SortField.PORTFOLIO_ID ->
                if (ascending) ChainedDateCreatedAscComparatorA(PortfolioIdAscComparator())
                else ChainedDateCreatedDescComparatorA(PortfolioIdDescComparator())
            SortField.READ_UNREAD ->
                if (ascending) ChainedDateCreatedAscComparatorB(IsReadAscComparator())
                else ChainedDateCreatedDescComparatorB(IsReadDescComparator())
            SortField.ACCOUNT_NUMBER ->
                if (ascending) ChainedDateCreatedAscComparatorC(AccountNumberAscComparator())
                else ChainedDateCreatedDescComparatorC(AccountNumberDescComparator())
            SortField.DOCUMENT_TYPE ->
                if (ascending) ChainedDateCreatedAscComparatorD(FieldAscComparator(exportView))
                else ChainedDateCreatedDescComparatorD(FieldDescComparator(exportView))
        }
        return items.sortedWith(comparator)
    }

    /**
     * Fills in the labels of the sorting: the list of every field's label and the chosen field's
     * label. Without a context the sorting is returned unchanged.
     */
    fun mapSortingData(sortingData: PostboxSortingData, context: Context?): PostboxSortingData {
        if (context == null) return sortingData
        sortingData.userSortSelectionList = SortField.values().map { context.getString(it.label) }
        sortingData.userSortSelectionName = context.getString(sortingData.userSortCriteria.label)
        return sortingData
    }
}
