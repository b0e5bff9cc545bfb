package accountoperations.ui

import androidx.compose.runtime.MutableState
import account.search.FilterReducer
import account.search.SearchStateReducer
import account.search.AccountOperationsUtils
import accountoperations.ui.FilterAction.*
import storage.prefs.SecureStorage
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the events flow and reduces each event against the current holder values. Results go
 * back into the holders it shares with the presenter.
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
                // All three results are written back so filter, search data and search state stay
                // consistent with each other.
                val (nextFilterData, nextSearchData, nextSearchState) = FilterReducer.applySearchText(
                    text = event.searchText,
                    data = searchData.value,
                    fData = filterData.value,
                    searchState = searchState.value,
                )
                searchData.value = nextSearchData
                filterData.value = nextFilterData
                searchState.value = nextSearchState
            }

            is ResetFilters -> {
                // Filters go back to defaults first, so the trigger update and resolveSearchState
                // below work from the cleared filters.
                filterData.value = FilterData()
                searchData.value = SearchStateReducer.withSearchTrigger(searchData.value)
                val (nextFilterData, nextSearchData, nextSearchState) = SearchStateReducer.resolveSearchState(
                    fData = filterData.value,
                    data = searchData.value,
                    searchState = searchState.value,
                )
                filterData.value = nextFilterData
                searchData.value = nextSearchData
                searchState.value = nextSearchState
            }

            is UpdateAmount -> {
                filterData.value = FilterReducer.updateAmountFilter(filterData.value, event)
            }

            is UpdateDate -> {
                filterData.value = FilterReducer.updateDateFilter(filterData.value, event)
            }

            is ApplyIds -> {
                val (nextFilterData, nextSearchData) = FilterReducer.reduceFilterAndSearch(
                    fData = filterData.value,
                    data = searchData.value,
                    shouldClearSearchAndFilter = event.isReset,
                )
                filterData.value = nextFilterData
                searchData.value = nextSearchData
                // resolveSearchState reads the filter and search data written just above, so it
                // has to follow that write-back.
                val (nextFilterData2, nextSearchData2, nextSearchState) = SearchStateReducer.resolveSearchState(
                    fData = filterData.value,
                    data = searchData.value,
                    searchState = searchState.value,
                )
                filterData.value = nextFilterData2
                searchData.value = nextSearchData2
                searchState.value = nextSearchState
            }

            is UpdateSelection -> {
                val (nextFilterData, nextSearchData, nextSearchState) = FilterReducer.applySelection(
                    filterData.value,
                    searchData.value,
                    searchState.value,
                    event.selection,
                )
                filterData.value = nextFilterData
                searchData.value = nextSearchData
                searchState.value = nextSearchState
                // When the selection leaves the search in its initial state, no further state is
                // resolved and this event ends here.
                if (SearchStateReducer.isInitialState(searchState.value)) {
                    return
                }
                val (nextFilterData2, nextSearchData2, nextSearchState2) = SearchStateReducer.resolveSearchState(
                    fData = filterData.value,
                    data = searchData.value,
                    searchState = searchState.value,
                )
                filterData.value = nextFilterData2
                searchData.value = nextSearchData2
                searchState.value = nextSearchState2
            }

            is ApplyType -> {
                val fData = filterData.value
                val (nextFilterData, nextSearchData) = FilterReducer.applyTypeFilter(
                    fData = fData,
                    data = searchData.value,
                    filter = event.filter,
                    shouldClearSearchAndFilter = event.isReset,
                )
                filterData.value = nextFilterData
                searchData.value = nextSearchData
                // selectedCount is recomputed from the filter data that applyTypeFilter just
                // produced, before resolveSearchState reads it.
                filterData.value = filterData.value.copy(
                    filterState = filterData.value.filterState.copy(
                        selectedCount = SearchStateReducer.appliedFilterCount(filterData.value),
                    ),
                )
                val (nextFilterData2, nextSearchData2, nextSearchState) = SearchStateReducer.resolveSearchState(
                    fData = filterData.value,
                    data = searchData.value,
                    searchState = searchState.value,
                )
                filterData.value = nextFilterData2
                searchData.value = nextSearchData2
                searchState.value = nextSearchState
            }

            is ShowRecentSearches -> {
                // Recent searches are kept in selectedDetails, which later feeds searchStateFor
                // when a filter is clicked or a search is triggered.
                selectedDetails.value = AccountOperationsUtils.getRecentSearches(preferences)
                searchState.value = SearchState.Initial(selectedDetails.value)
                searchData.value = searchData.value.copy(historyMode = SearchHistoryMode.RETAIN_RECENT)
            }

            is StartSearch -> {
                // A change of triggerSearch restarts the presenter effect keyed on it, and that
                // effect fetches the results.
                searchData.value = SearchStateReducer.withSearchTrigger(searchData.value, triggered = true)
            }

            is FilterClick -> {
                filterType.value = FilterReducer.mapBottomSheetEvent(event)
                searchState.value = SearchStateReducer.searchStateFor(
                    searchData.value.lastQuery,
                    searchData.value.lastFilters,
                    selectedDetails.value,
                )
            }

            is GetSearchData -> {
                // The recent search is saved with the searchText that is current when the success
                // callback runs, not at dispatch time.
                SearchStateReducer.dispatchSearch(
                    withQueryCheck = event.withQueryCheck,
                    onSuccessfulQuery = {
                        val (nextSearchData, nextSearchState) = SearchStateReducer.withRetainedResults(
                            searchData.value,
                            searchState.value,
                        ) {
                            AccountOperationsUtils.saveRecentSearch(searchData.value.searchText, preferences)
                        }
                        searchData.value = nextSearchData
                        searchState.value = nextSearchState
                    },
                    onSearchInitiated = {
                        searchData.value = SearchStateReducer.withSearchTrigger(searchData.value, triggered = true)
                    },
                )
            }

            is ResetSearchData -> {
                searchData.value = SearchStateReducer.resetSearchData(searchData.value)
            }

            is UpdateSearchData -> {
                searchData.value = SearchStateReducer.updateSearchData(
                    searchData.value,
                    event.target,
                    event.value,
                    event.option,
                )
            }
        }
    }
}
