/*
 * Builds the search screen state from a transaction list and a stream of UI events. Five
 * remembered holders (query, sheet visibility, chosen period, and the start and end dates picked
 * in the sheet) are written only by one event collector. Each write triggers recomposition, which
 * refilters the list and rebuilds the picker and screen state from the current values. Navigation
 * goes out through the action flow rather than into the returned state.
 */
package transactions.search

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.channels.ActionFlow
import app.sorting.isInPeriod
import com.priletia.feature.transactions.model.Transaction
import daterange.DateRangePickerState
import daterange.SearchPeriod
import daterange.SearchSheetAction
import kotlinx.coroutines.flow.Flow
import numbers.formatDate
import java.time.LocalDate

@Composable
fun presentSearch(
    analytics: SearchAnalytics,
    transactions: List<Transaction>,
    events: Flow<SearchEvent>,
    navigate: ActionFlow<TransactionEvent>
): TransactionsSearchState {

    // The query starts empty, and every string contains the empty string, so all transactions pass
    // the text filter until the user types.
    var searchText: MutableState<String> = remember {
        mutableStateOf("")
    }

    var showDateRangePicker = remember {
        mutableStateOf(false)
    }

    // Null means no period filter; it is set to a preset, or to a custom range on apply.
    var searchPeriod = remember {
        mutableStateOf<SearchPeriod?>(null)
    }

    // The start and end dates are drafts from the sheet; they affect filtering only once wrapped
    // into a CustomPeriod.
    var startDate = remember {
        mutableStateOf<LocalDate?>(null)
    }

    var endDate = remember {
        mutableStateOf<LocalDate?>(null)
    }

    // A transaction is kept when its instrument name or ISIN contains the query, ignoring case, so
    // "app" matches "Apple Inc.". With no period set, the period filter keeps everything.
    val filteredTransactions = transactions.filter {
        it.displayInstrName.contains(searchText.value, ignoreCase = true)
                || it.displayIsin.contains(searchText.value, ignoreCase = true)
    }.filter {
        searchPeriod.value?.let { period ->
            period.isInPeriod(it)
        } ?: true
    }

    // The Unit key starts this collector once, when the composable enters composition, so the
    // screen view is logged once per entry.
    LaunchedEffect(Unit) {
        analytics.logScreenView()
        events.collect { event ->
            when (event) {
                is SearchEvent.OpenTransaction -> {
                    navigate.send(TransactionEvent.ToTransactionDetails(event.transaction))
                }
                is SearchEvent.BackEvent -> {
                    navigate.send(TransactionEvent.CloseEvent)
                }
                is SearchEvent.UpdateSearchText -> {
                    analytics.logSearch()
                    searchText.value = event.searchText
                }
                is SearchEvent.DateRangePicker -> {
                    when (val sheetEvent = event.dateRangePickerEvent) {
                        is SearchSheetAction.SelectSearchPeriod -> {
                            // Picking a preset discards any drafted custom dates and closes the
                            // sheet.
                            logSearchPeriod(sheetEvent.searchPeriod, analytics)
                            searchPeriod.value = sheetEvent.searchPeriod
                            startDate.value = null
                            endDate.value = null
                            showDateRangePicker.value = false
                        }

                        is SearchSheetAction.SetStartDate -> {
                            startDate.value = sheetEvent.startDate
                        }
                        is SearchSheetAction.SetEndDate -> {
                            endDate.value = sheetEvent.endDate
                        }
                        SearchSheetAction.ApplyDateRange -> {
                            analytics.logApplyDate()
                            // Either date may still be null here, and it is wrapped as it is.
                            searchPeriod.value = SearchPeriod.CustomPeriod(startDate.value, endDate.value)
                            showDateRangePicker.value = false
                        }
                        SearchSheetAction.ClearDateRange -> {
                            searchPeriod.value = null
                            startDate.value = null
                            endDate.value = null
                            showDateRangePicker.value = false
                        }
                    }
                }
                is SearchEvent.CancelEvent -> {
                    // This event logs the date filter and opens the picker sheet.
                    analytics.logDateFilter()
                    showDateRangePicker.value = true
                }
                is SearchEvent.ClearEvent -> {
                    // This closes the sheet and leaves the applied period unchanged.
                    showDateRangePicker.value = false
                    // Picked dates are kept while a custom period is applied
                    if (searchPeriod.value !is SearchPeriod.CustomPeriod) {
                        startDate.value = null
                        endDate.value = null
                    }
                }
            }
        }
    }

    // The picker state is rebuilt on every recomposition, and formatDate is called on dates that
    // may be null.
    val dateRangePickerState = DateRangePickerState(
        selectedSearchPeriod = searchPeriod.value,
        startDate = startDate.value,
        endDate = endDate.value,
        formattedStartDate = startDate.value.formatDate(),
        formattedEndDate = endDate.value.formatDate()
    )

    return TransactionsSearchState(
        searchText = searchText.value,
        transactions = filteredTransactions,
        showDateRangePicker = showDateRangePicker.value,
        dateRangePickerState = dateRangePickerState
    )
}

/**
 * Each preset gets its own analytics call; a custom range is logged by logApplyDate when it is
 * applied.
 */
private fun logSearchPeriod(searchPeriod: SearchPeriod, analytics: SearchAnalytics) {
    when (searchPeriod) {
        SearchPeriod.LastHalfYear -> {
            analytics.logLastHalfHour()
        }
        SearchPeriod.LastYearAgo -> {
            analytics.logLastYear()
        }
        SearchPeriod.Last3Months -> {
            analytics.logLastThreeMonths()
        }
        SearchPeriod.Last30Days -> {
            analytics.logLastThirtyDays()
        }
        is SearchPeriod.CustomPeriod -> {}
    }
}
