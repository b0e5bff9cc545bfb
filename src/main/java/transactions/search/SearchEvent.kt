package transactions.search

import com.priletia.feature.transactions.model.Transaction
import daterange.SearchSheetAction

/**
 * Sealed interface with all possible actions users can perform in the search screen.
 */
sealed interface SearchEvent {
    object CancelEvent : SearchEvent
    object BackEvent : SearchEvent
    data class UpdateSearchText(val searchText: String) : SearchEvent
    object ClearEvent : SearchEvent
    /**
     * Wraps a date sheet action so picker interactions travel through the same event type as other
     * actions.
     */
    data class DateRangePicker(
        val dateRangePickerEvent: SearchSheetAction,
    ) : SearchEvent
    data class OpenTransaction(val transaction: Transaction) : SearchEvent
}
