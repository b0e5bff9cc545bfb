/*
 * Helper functions that turn the search screen's SearchData, FilterData and SearchState into
 * updated copies. A typical path sets the account ids, marks triggerSearch, and then
 * fetchTransactionsIfTriggered either asks the repository for a paged flow or falls back to cached
 * temporary results. isResultListEmpty then decides whether an empty page means no matches.
 * resolveSearchState and applyRecentSearchQuery combine these steps, and side effects happen only
 * through the callbacks that callers pass in.
 */
package account.search

import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import com.priletia.feature.accountoperations.models.Transaction
import accountoperations.repository.TransactionsRepository
import accountoperations.ui.ErrorSource
import accountoperations.ui.FilterData
import accountoperations.ui.Ids
import accountoperations.ui.ResultRetentionPolicy
import accountoperations.ui.SearchData
import accountoperations.ui.SearchState
import kotlinx.coroutines.flow.Flow

object SearchStateReducer {

    /**
     * Relies on == against freshly built Error values, so this is true only when the state equals
     * an Error from one of the two amount-input sources; any other error or state gives false.
     */
    fun isAmountInputError(
        resultAreaState: SearchState
    ): Boolean {

        return resultAreaState == SearchState.Error(
            ErrorSource.AMOUNT_INPUT_NOT_WITHIN_MAX_VALUE
        ) ||
                resultAreaState == SearchState.Error(
            ErrorSource.AMOUNT_INPUT_INVALID_RANGE
        )
    }

    /**
     * Replaces the whole Ids value, so all three ids must be passed even when only one changes.
     */
    fun withAccountFilter(
        searchData: SearchData,
        clId: String,
        accId: String,
        tyId: String
    ): SearchData {

        return searchData.copy(
            ids = Ids(
                clientId = clId,
                accountId = accId,
                typeId = tyId
            )
        )
    }

    /**
     * Runs exactly one of the two callbacks and returns nothing, so any state change happens
     * inside the chosen callback.
     */
    fun dispatchSearch(
        withQueryCheck: Boolean,
        triggerSearchWithQuery: () -> Unit,
        triggerSearchWithoutQuery: () -> Unit
    ) {

        when (withQueryCheck) {

            true -> triggerSearchWithQuery()

            false -> triggerSearchWithoutQuery()
        }
    }

    /**
     * Nulls tempSearchResults and clears triggerSearch while marking RETAIN_RESULT; passed to
     * fetchTransactionsIfTriggered with a false trigger, this data yields null.
     */
    fun withRetainedResults(
        searchData: SearchData
    ): SearchData {

        return searchData.copy(
            tempSearchResults = null,
            triggerSearch = false,
            searchingState = ResultRetentionPolicy.RETAIN_RESULT
        )
    }

    fun buildResultState(
        currentSearchingState: ResultRetentionPolicy?,
        currentPaginatedSearchResults: LazyPagingItems<Transaction>?,
        currentRecentSearchQueries: Pair<String, String>
    ): SearchState = SearchState.Searching(
        searchingState = currentSearchingState,
        paginatedSearchResults = currentPaginatedSearchResults,
        recentSearchQueries = currentRecentSearchQueries
    )

    fun hasActiveFilters(
        filterData: FilterData
    ): Boolean {

        return filterData.filter.isAmountSelected ||
                filterData.filter.isDateSelected
    }

    /**
     * By default only the criteria inside search are cleared, and the query, text and results are
     * kept. With fullReset true the query becomes empty and the text and results null.
     * triggerSearch is cleared either way.
     */
    fun resetSearchData(
        searchData: SearchData,
        fullReset: Boolean = false
    ): SearchData {

        // The search copy below takes positional arguments, so its fifth slot must remain the
        // searchText parameter; reordering that type's constructor would keep the wrong field.
        return searchData.copy(
            searchQuery = if (fullReset) "" else searchData.searchQuery,

            tempSearchResults = if (fullReset) null else searchData.tempSearchResults,

            searchResults = if (fullReset) null else searchData.searchResults,

            // Every other search criterion is cleared; the text survives unless fully resetting
            search = searchData.search.copy(
                null,
                null,
                null,
                null,
                if (fullReset) null else searchData.search.searchText,
                null
            ),

            triggerSearch = false
        )
    }

    fun searchInputResultState(): SearchState =
        SearchState.Error(ErrorSource.SEARCH_INPUT)

    /**
     * With no searchText the query is first blanked. If FilterReducer then finds nothing applied,
     * filters and search data are fully reset and the state becomes Initial. Otherwise filters are
     * cleared as FilterReducer decides and a new search is triggered, keeping the current result
     * state.
     */
    fun resolveSearchState(
        currentFilterData: FilterData,
        currentSearchData: SearchData,
        currentResultAreaState: SearchState
    ): Triple<FilterData, SearchData, SearchState> {

        // Ensures the emptiness check below sees an empty query whenever no text was submitted.
        val searchDataInit = if (currentSearchData.search.searchText == null) {
            currentSearchData.copy(searchQuery = "")
        } else {
            currentSearchData
        }

        return when (
            FilterReducer.isFilterEmpty(
                currentFilterData,
                searchDataInit
            )
        ) {
            true -> {

                Triple(
                    FilterData(),
                    resetSearchData(searchDataInit, true),
                    SearchState.Initial()
                )
            }

            false -> {

                val newFilterData = FilterReducer.clearFilters(
                    allFilterIsClearedExceptQuery = FilterReducer.hasQueryOnly(
                        currentFilterData,
                        searchDataInit
                    ),
                    currentFilterData = currentFilterData,
                    someFilterStillApplied = FilterReducer.hasActiveFilters(
                        currentFilterData
                    )
                )

                Triple(
                    newFilterData,
                    withSearchTrigger(
                        searchDataInit,
                        true
                    ),
                    currentResultAreaState
                )
            }
        }
    }

    /**
     * Checks both refresh and append, so zero items during a load or after a failed load are not
     * reported as an empty result.
     */
    fun isResultListEmpty(
        lazyPagingItems: LazyPagingItems<Transaction>
    ): Boolean {

        return lazyPagingItems.itemCount == 0 &&
                lazyPagingItems.loadState.refresh !is LoadState.Loading &&
                lazyPagingItems.loadState.append !is LoadState.Loading &&
                lazyPagingItems.loadState.refresh !is LoadState.Error &&
                lazyPagingItems.loadState.append !is LoadState.Error
    }

    /**
     * isSearching runs before the repository call so the caller can react first; with no trigger,
     * the cached flow, possibly null, is returned without querying.
     */
    fun fetchTransactionsIfTriggered(
        triggerSearch: Boolean,
        isSearching: () -> Unit,
        searchData: SearchData,
        repository: TransactionsRepository
    ): Flow<PagingData<Transaction>>? {

        val tempSearchResults = searchData.tempSearchResults

        return when (triggerSearch) {

            true -> {

                isSearching()

                repository.getTransactions(
                    clientId = searchData.ids.clientId,
                    accountId = searchData.ids.accountId,
                    typeId = searchData.ids.typeId,
                    search = searchData.search
                )
            }

            false -> tempSearchResults
        }
    }

    fun withSearchTrigger(
        searchData: SearchData,
        trigger: Boolean
    ): SearchData {

        return searchData.copy(
            triggerSearch = trigger
        )
    }

    /**
     * Only a non-empty, valid query is applied: the recent-search callback runs first, then the
     * query becomes searchText and triggerSearch is set. An invalid query leaves the data
     * unchanged and yields the search-input error; an empty one changes nothing.
     */
    fun applyRecentSearchQuery(
        currentSearchData: SearchData,
        currentResultAreaState: SearchState,
        updateRecentSearchList: () -> Unit
    ): Pair<SearchData, SearchState> {

        return when (currentSearchData.searchQuery.isNotEmpty()) {

            true -> {

                when (
                    AccountOperationsUtils.isSearchQueryInvalid(
                        currentSearchData.searchQuery
                    )
                ) {

                    false -> {

                        updateRecentSearchList()

                        Pair(
                            currentSearchData.copy(
                                search = currentSearchData.search.copy(
                                    searchText = currentSearchData.searchQuery
                                ),
                                triggerSearch = true
                            ),
                            currentResultAreaState
                        )
                    }

                    true -> {

                        Pair(
                            currentSearchData,
                            searchInputResultState()
                        )
                    }
                }
            }

            false -> {

                Pair(
                    currentSearchData,
                    currentResultAreaState
                )
            }
        }
    }
}
