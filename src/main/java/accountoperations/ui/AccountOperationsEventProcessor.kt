/*
 * Turns each FilterAction from a flow into updates of the five Compose state holders it is given,
 * all of which are created and read by accountOperationsPresenter. Most branches pass the current
 * holder values to FilterReducer or SearchStateReducer and write the returned copies back. The
 * apply branches then run SearchStateReducer.resolveSearchState on the values they just wrote, so
 * the result area is rebuilt from the updated filters. Because the holders are shared, any write
 * here triggers recomposition of the presenter, and a changed triggerSearch restarts its fetch
 * effect. Recent searches are read from and saved to SecureStorage through AccountOperationsUtils.
 */
package accountoperations.ui

import androidx.compose.runtime.MutableState
import account.search.FilterReducer
import account.search.SearchStateReducer
import account.search.AccountOperationsUtils
import accountoperations.ui.FilterAction.*
import storage.prefs.SecureStorage
import kotlinx.coroutines.flow.FlowCollector

/**
 * Keeps no state of its own besides the injected holders. Flow.collect calls emit for one event at
 * a time, so two branches never interleave their writes to the same holders.
 */
class AccountOperationsEventProcessor(
    private val preferences: SecureStorage,
    private val searchData: MutableState<SearchData>,
    private val filterData: MutableState<FilterData>,
    private val searchState: MutableState<SearchState>,
    private val selectedDetails: MutableState<Pair<String?, String?>>,
    private val filterType: MutableState<FilterKind>,
) : FlowCollector<FilterAction> {

    override suspend fun emit(event: FilterAction) {
        when (event) {
            is UpdateSearchQuery -> {
                // The reducer returns filter data, search data and search state in that order; the
                // assignments below write each holder once, so the order of the writes does not
                // affect the final values.
                val (nextFilterData, nextSearchData, nextSearchState) = FilterReducer.applySearchText(
                    searchText = event.searchText,
                    currentSearchData = searchData.value,
                    currentFilterData = filterData.value,
                    currentResultAreaState = searchState.value,
                )
                searchData.value = nextSearchData
                filterData.value = nextFilterData
                searchState.value = nextSearchState
            }

            is FiltersReset -> {
                // Filters go back to defaults before the trigger is set and before
                // resolveSearchState runs, so resolution reads the empty filter rather than the
                // previous one.
                filterData.value = FilterData()
                // The presenter's fetch effect is keyed on triggerSearch and restarts only when
                // that value actually changes, so this write starts a fetch only if it alters the
                // flag.
                searchData.value = SearchStateReducer.withSearchTrigger(searchData.value, trigger = true)
                val (nextFilterData, nextSearchData, nextSearchState) = SearchStateReducer.resolveSearchState(
                    currentFilterData = filterData.value,
                    currentSearchData = searchData.value,
                    currentResultAreaState = searchState.value,
                )
                filterData.value = nextFilterData
                searchData.value = nextSearchData
                searchState.value = nextSearchState
            }

            is UpdateAmount -> {
                // Amount and date edits only change filter data; the search data and result area
                // are left as they are until an ApplyAmount or ApplyDate event arrives.
                filterData.value = FilterReducer.updateAmountFilter(filterData.value, event)
            }

            is UpdateDate -> {
                filterData.value = FilterReducer.updateDateFilter(filterData.value, event)
            }

            is ApplyAmount -> {
                // This is a two-stage update: the first reducer's output is written to the
                // holders, and the second call reads those fresh holder values, not the values
                // captured before this branch.
                val (nextFilterData, nextSearchData, nextAmountState) = FilterReducer.reduceFilterAndSearch(
                    currentFilterData = filterData.value,
                    currentSearchData = searchData.value,
                    currentResultAreaState = searchState.value,
                    isReset = event.isReset,
                )
                filterData.value = nextFilterData
                searchData.value = nextSearchData
                searchState.value = nextAmountState
                // Resolution runs after the amount reducer so that its result can override the
                // search state that reduceFilterAndSearch just produced.
                val (nextFilterData2, nextSearchData2, nextSearchState) = SearchStateReducer.resolveSearchState(
                    currentFilterData = filterData.value,
                    currentSearchData = searchData.value,
                    currentResultAreaState = searchState.value,
                )
                filterData.value = nextFilterData2
                searchData.value = nextSearchData2
                searchState.value = nextSearchState
            }

            is ApplyDate -> {
                val (nextFilterData, nextSearchData) = FilterReducer.applyDateFilter(
                    filterData.value,
                    searchData.value,
                    event.isReset,
                )
                filterData.value = nextFilterData
                searchData.value = nextSearchData
                // If the screen still shows its initial view and no filter remains active, the
                // branch stops here, so searchState is left untouched and the initial view with
                // recent searches stays visible.
                if (searchState.value is SearchState.Initial && !FilterReducer.hasActiveFilters(filterData.value)) {
                    return
                }
                val (nextFilterData2, nextSearchData2, nextSearchState2) = SearchStateReducer.resolveSearchState(
                    currentFilterData = filterData.value,
                    currentSearchData = searchData.value,
                    currentResultAreaState = searchState.value,
                )
                filterData.value = nextFilterData2
                searchData.value = nextSearchData2
                searchState.value = nextSearchState2
            }

            is ApplyType -> {
                // Snapshot taken before applyTypeFilter; filterData is re-read after the write
                // below, so later steps never use this stale copy.
                val fData = filterData.value
                val (nextFilterData, nextSearchData) = FilterReducer.applyTypeFilter(
                    currentFilterData = fData,
                    currentSearchData = searchData.value,
                    type = event.type,
                    isReset = event.isReset,
                )
                filterData.value = nextFilterData
                searchData.value = nextSearchData
                // isTypeSelected is recomputed from the filter data that applyTypeFilter just
                // produced, before resolveSearchState reads it.
                filterData.value = filterData.value.copy(
                    filter = filterData.value.filter.copy(
                        isTypeSelected = filterData.value.filterState.filterTypeState.let { it.isDebitSelected || it.isCreditSelected },
                    ),
                )
                // Resolution reads the filter data with isTypeSelected already recomputed; if the
                // two steps ran in the opposite order, it would see the stale flag.
                val (nextFilterData2, nextSearchData2, nextSearchState) = SearchStateReducer.resolveSearchState(
                    currentFilterData = filterData.value,
                    currentSearchData = searchData.value,
                    currentResultAreaState = searchState.value,
                )
                filterData.value = nextFilterData2
                searchData.value = nextSearchData2
                searchState.value = nextSearchState
            }

            is Refresh -> {
                // The recent-search pair is stored first so that the Initial state below, later
                // FilterClick events and the presenter's isSearching callback all use the same
                // values.
                selectedDetails.value = AccountOperationsUtils.getRecentSearches(preferences)
                searchState.value = SearchState.Initial(selectedDetails.value)
                searchData.value = searchData.value.copy(searchingState = ResultRetentionPolicy.RETAIN_RECENT)
            }

            is LoadNextPage -> {
                searchData.value = SearchStateReducer.withSearchTrigger(searchData.value, trigger = true)
            }

            is FilterClick -> {
                // The chosen filter kind becomes the presenter's bottom-sheet state. Null entries
                // of the stored pair become empty strings, so (null, "x") is passed on as ("",
                // "x").
                filterType.value = FilterReducer.mapBottomSheetEvent(event)
                searchState.value = SearchStateReducer.buildResultState(
                    searchData.value.searchingState,
                    searchData.value.searchResults,
                    selectedDetails.value.let { (first, second) -> first.orEmpty() to second.orEmpty() },
                )
            }

            is GetSearchData -> {
                // dispatchSearch gets both paths and decides between them from withQueryCheck. The
                // query path also saves the current query to recent searches through the callback;
                // the other path only sets the search trigger.
                SearchStateReducer.dispatchSearch(
                    withQueryCheck = event.withQueryCheck,
                    triggerSearchWithQuery = {
                        val (nextSearchData, nextSearchState) = SearchStateReducer.applyRecentSearchQuery(
                            searchData.value,
                            searchState.value,
                        ) {
                            // The callback reads searchData.value as it is when the callback runs,
                            // which is before nextSearchData is written back below.
                            AccountOperationsUtils.updateRecentSearches(searchData.value.searchQuery, preferences)
                        }
                        searchData.value = nextSearchData
                        searchState.value = nextSearchState
                    },
                    triggerSearchWithoutQuery = {
                        searchData.value = SearchStateReducer.withSearchTrigger(searchData.value, trigger = true)
                    },
                )
            }

            is ResetAll -> {
                // Only search data is reset here; filter data, the result area and the
                // bottom-sheet kind keep their current values.
                searchData.value = SearchStateReducer.resetSearchData(searchData.value)
            }

            is ApplyIds -> {
                // The ids go into search data only; a search starts only when something later
                // changes triggerSearch.
                searchData.value = SearchStateReducer.withAccountFilter(
                    searchData.value,
                    event.clientId,
                    event.accountId,
                    event.typeId,
                )
            }
        }
    }
}
