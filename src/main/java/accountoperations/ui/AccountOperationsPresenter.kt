/*
 * Owns all screen state for account operations in remembered Compose state and returns a snapshot
 * of it as AccountOperationsViewState on every recomposition. One effect collects incoming
 * FilterAction events into an AccountOperationsEventProcessor that writes to these same holders. A
 * second effect runs again whenever triggerSearch changes and stores the fetched paging flow in
 * tempSearchResults. During composition that flow is collected as lazy paging items and folded
 * into search state by FilterReducer.reducePaginatedResult.
 */
package accountoperations.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.paging.compose.collectAsLazyPagingItems
import accountoperations.repository.TransactionsRepository
import storage.prefs.SecureStorage
import account.search.SearchStateReducer
import account.search.FilterReducer
import kotlinx.coroutines.flow.Flow

// ─── Entry point ──────────────────────────────────────────────────────────────

@Composable
fun accountOperationsPresenter(
    events: Flow<FilterAction>,
    repository: TransactionsRepository,
    preferences: SecureStorage,
): AccountOperationsViewState {
    // The event processor shares the MutableState objects themselves, not these local variables,
    // so remember must keep each holder's identity across recompositions.
    var filterData = remember { mutableStateOf(FilterData()) }
    var searchData = remember { mutableStateOf(SearchData()) }
    var searchState = remember { mutableStateOf<SearchState>(SearchState.Initial()) }
    var selectedDetails = remember { mutableStateOf<Pair<String?, String?>>(null to null) }
    var filterType = remember { mutableStateOf(FilterKind.TYPE) }

    // Restarts whenever the search trigger flag changes
    LaunchedEffect(searchData.value.triggerSearch) {
        // The fetch result replaces tempSearchResults. The isSearching callback rebuilds the
        // result area from the current search data and recent-search pair, with nulls turned into
        // empty strings.
        searchData.value = searchData.value.copy(
            tempSearchResults = SearchStateReducer.fetchTransactionsIfTriggered(
                triggerSearch = searchData.value.triggerSearch,
                isSearching = {
                    searchState.value = SearchStateReducer.buildResultState(
                        searchData.value.searchingState,
                        searchData.value.searchResults,
                        selectedDetails.value.let { (first, second) -> first.orEmpty() to second.orEmpty() },
                    )
                },
                searchData = searchData.value,
                repository = repository,
            )
        )
    }

    // Keyed on Unit, so one processor is created and events are collected once for as long as this
    // presenter stays in composition.
    LaunchedEffect(Unit) {
        events.collect(
            AccountOperationsEventProcessor(
                preferences = preferences,
                searchData = searchData,
                filterData = filterData,
                searchState = searchState,
                selectedDetails = selectedDetails,
                filterType = filterType,
            )
        )
    }

    if (searchData.value.tempSearchResults != null) {
        val searchResults = searchData.value.tempSearchResults
        // collectAsLazyPagingItems is composable, so it has to be called here during composition
        // rather than inside an effect.
        val pagedResults = searchResults?.collectAsLazyPagingItems()
        searchData.value = searchData.value.copy(searchResults = pagedResults)
        if (pagedResults != null) {
            // Unlike the other reducers, this one returns the search state first and the search
            // data second.
            val (nextSearchState, nextSearchData) = FilterReducer.reducePaginatedResult(searchState.value, searchData.value, pagedResults)
            searchState.value = nextSearchState
            searchData.value = nextSearchData
        }
    }

    return AccountOperationsViewState(
        searchData = searchData.value,
        filterData = filterData.value,
        resultAreaState = searchState.value,
        bottomSheetState = AccountOperationBottomSheetState(whichFilterEnum = filterType.value),
    )
}
