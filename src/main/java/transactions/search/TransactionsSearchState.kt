/*
 * Snapshot the search screen renders: query, filtered results, sheet visibility and picker state.
 */
package transactions.search

import com.priletia.feature.transactions.model.Transaction
import daterange.DateRangePickerState

data class TransactionsSearchState(
    val searchText: String,
    val transactions: List<Transaction>,
    val showDateRangePicker: Boolean,
    val dateRangePickerState: DateRangePickerState
)
