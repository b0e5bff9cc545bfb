/*
 * Holds pure reducer functions for an account-operations search screen with type, date and amount
 * filters, free-text search and paged results. Each function takes the current immutable
 * FilterData, SearchData and SearchState and returns new copies; nothing is stored between calls.
 * Amount input flows through updateAmountFilter as raw text, then reduceFilterAndSearch validates
 * it and hands it to applyAmountFilters, which chooses buildAmountRangeFilter or
 * applySingleAmountBound to fill the Search bounds and the display label. Dates and debit/credit
 * follow the same pattern through updateDateFilter, applyDateFilter and applyTypeFilter, while
 * reducePaginatedResult maps paging load states onto SearchState.
 */
package account.search

import accountoperations.ui.AccountOperationBottomSheetState
import accountoperations.ui.AmountType
import accountoperations.ui.DateType
import accountoperations.ui.ErrorSource
import accountoperations.ui.FilterAction
import accountoperations.ui.FilterAmountState
import accountoperations.ui.FilterData
import accountoperations.ui.FilterDateState
import accountoperations.ui.FilterKind
import accountoperations.ui.FilterType
import accountoperations.ui.FilterTypeState
import accountoperations.ui.SearchData
import accountoperations.ui.SearchState
import com.priletia.feature.accountoperations.models.Search
import com.priletia.feature.accountoperations.models.Transaction
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import kotlin.Triple

internal object FilterReducer {

    /**
     * True when either raw field fails the per-field limit check; both fields are checked even if
     * one of them is empty, so how an empty field counts is decided by isAmountWithinLimit.
     */
    fun isAmountInputOutOfRange(filterData: FilterData): Boolean {
        return !AccountOperationsUtils.isAmountWithinLimit(filterData.filterState.filterAmountState.amountFrom.toString())
                ||
                !AccountOperationsUtils.isAmountWithinLimit(filterData.filterState.filterAmountState.amountTo.toString())
    }

    fun isAmountRangeInvalid(filterData: FilterData): Boolean {
        return AccountOperationsUtils.isAmountFromAboveTo(
            filterData.filterState.filterAmountState.amountFrom,
            filterData.filterState.filterAmountState.amountTo
        )
    }

    /**
     * Returns the updated filter data, search data and result area state as one Triple; on the
     * reset path the result area state is passed back unchanged.
     */
    fun reduceFilterAndSearch(
        currentFilterData: FilterData,
        currentSearchData: SearchData,
        currentResultAreaState: SearchState,
        isReset: Boolean
    ): Triple<FilterData, SearchData, SearchState> {
        var updatedFilterData = currentFilterData
        var updatedSearchData = currentSearchData
        var updatedResultAreaState = currentResultAreaState

        // Reset clears only the amount filter; type and date selections in the same FilterData are
        // kept.
        if (isReset) {
            val resetResult = resetAmountFilter(currentFilterData, currentSearchData)
            updatedFilterData = resetResult.first
            updatedSearchData = resetResult.second

        } else {
            // Validation runs in a fixed order: the per-field limit first, then from-above-to.
            // Only input that passes both reaches applyAmountFilters. On either error the filter
            // and search data are returned unchanged and isAmountSelected stays as it was.
            if (isAmountInputOutOfRange(currentFilterData)) {
                // Only the result area state changes here, so the invalid raw input stays in
                // filterAmountState for the user to correct.
                updatedResultAreaState =
                    SearchState.Error(ErrorSource.AMOUNT_INPUT_NOT_WITHIN_MAX_VALUE)
            } else {
                if (isAmountRangeInvalid(currentFilterData)) {
                    updatedResultAreaState =
                        SearchState.Error(ErrorSource.AMOUNT_INPUT_INVALID_RANGE)
                } else {
                    val amountFilterResult = applyAmountFilters(
                        currentFilterData,
                        currentSearchData
                    )
                    // isAmountSelected is set whenever validation passes, including when both fields
                    // are empty and applyAmountFilters returns its input unchanged.
                    updatedFilterData = amountFilterResult.first.copy(
                        filter = amountFilterResult.first.filter.copy(isAmountSelected = true)
                    )
                    updatedSearchData = amountFilterResult.second

                }
            }
        }
        return Triple(
            updatedFilterData,
            updatedSearchData,
            updatedResultAreaState
        )

    }


    fun buildAmountRangeFilter(
        filterAmountState: FilterAmountState,
        search: Search
    ): Pair<Search, FilterAmountState> {

        val updatedAmountFilter = filterAmountState.copy(
            amountFrom = AccountOperationsUtils.toDotDecimal(
                filterAmountState.amountFrom
            )
        )
        val updatedAmountFilterSecond = updatedAmountFilter.copy(
            amountTo = AccountOperationsUtils.toDotDecimal(
                updatedAmountFilter.amountTo
            )
        )
        val updatedAmountFilterThird = updatedAmountFilterSecond.copy(
            amountFrom = AccountOperationsUtils.toDotDecimal(
                updatedAmountFilterSecond.amountFrom
            ),
            amountTo = AccountOperationsUtils.toDotDecimal(
                updatedAmountFilterSecond.amountTo
            ),
            sanitizedAmountRange = Pair(
                AccountOperationsUtils.roundToTwoDecimals(
                    updatedAmountFilterSecond.amountFrom.toFloat()
                ),
                AccountOperationsUtils.roundToTwoDecimals(
                    updatedAmountFilterSecond.amountTo.toFloat()
                )
            )
        )

        // Search receives the two-decimal rounded values, not the text, so the query bounds come
        // from sanitizedAmountRange.
        val updatedSearch =
            search.copy(
                amountFrom = updatedAmountFilterThird.sanitizedAmountRange.first,
                amountTo = updatedAmountFilterThird.sanitizedAmountRange.second
            )
        // The label is formatted from the unrounded text through formatAmount; for amounts 10 and
        // 250.5 it reads "EUR " plus formatAmount(10f), then " - EUR " plus formatAmount(250.5f).
        val updatedAmountFilterFourth =
            updatedAmountFilterThird.copy(range = "EUR " + AccountOperationsUtils.formatAmount(
                updatedAmountFilterThird.amountFrom.toFloat()
            ) + " - EUR " + AccountOperationsUtils.formatAmount(
                updatedAmountFilterThird.amountTo.toFloat()
            ))
        return updatedSearch to updatedAmountFilterFourth
    }

    /**
     * With isReset the date filter is cleared and deselected; otherwise the label and the search
     * bounds are built from whichever dates are non-empty. Dates themselves are set earlier by
     * updateDateFilter.
     */
    fun applyDateFilter(
        currentFilterData: FilterData,
        currentSearchData: SearchData,
        isReset: Boolean
    ): Pair<FilterData, SearchData> {
        val updatedFilterData: FilterData
        val updatedSearchData: SearchData
        var range: String? = null
        if (isReset) {
            // A fresh FilterDateState replaces every date field, including the label.
            updatedFilterData = currentFilterData.copy(
                filter = currentFilterData.filter.copy(isDateSelected = false),
                filterState = currentFilterData.filterState.copy(
                    filterDateState = FilterDateState()
                )
            )

            // The search bounds are read from the new default state, so whatever defaults
            // FilterDateState has become the query bounds.
            updatedSearchData = currentSearchData.copy(
                search = currentSearchData.search.copy(
                    fromDateTime = updatedFilterData.filterState.filterDateState.fromDateUtc,
                    toDateTime = updatedFilterData.filterState.filterDateState.toDateUtc
                )
            )
        } else {

            if (currentFilterData.filterState.filterDateState.fromDate != "" &&
                currentFilterData.filterState.filterDateState.toDate != ""
            ) {
                // "To".lowercase() gives "to", so with fromDate A and toDate B the label is "A to
                // B", unlike the capitalised single-bound labels below.
                range =
                    currentFilterData.filterState.filterDateState.fromDate +
                            " " +
                            "To".lowercase() +
                            " " +
                            currentFilterData.filterState.filterDateState.toDate

                updatedSearchData = currentSearchData.copy(
                    search = currentSearchData.search.copy(
                        fromDateTime = currentFilterData.filterState.filterDateState.fromDateUtc,
                        toDateTime = currentFilterData.filterState.filterDateState.toDateUtc
                    )
                )
            } else {
                // Only a start date: toDateTime is set to null explicitly, so an end bound from an
                // earlier apply does not linger in the query.
                if (currentFilterData.filterState.filterDateState.fromDate != "") {
                    range =
                        "From" + " " + currentFilterData.filterState.filterDateState.fromDate

                    updatedSearchData = currentSearchData.copy(
                        search = currentSearchData.search.copy(
                            fromDateTime = currentFilterData.filterState.filterDateState.fromDateUtc,
                            toDateTime = null
                        )
                    )
                } else {
                    // Only an end date: fromDateTime is nulled for the same reason.
                    if (currentFilterData.filterState.filterDateState.toDate != "") {
                        range =
                            "To" + " " + currentFilterData.filterState.filterDateState.toDate

                        updatedSearchData = currentSearchData.copy(
                            search = currentSearchData.search.copy(
                                fromDateTime = null,
                                toDateTime = currentFilterData.filterState.filterDateState.toDateUtc
                            )
                        )
                    } else {
                        // With no dates the search is left as it was, but isDateSelected is still
                        // set to true below with an empty label.
                        range = ""
                        updatedSearchData = currentSearchData
                    }
                }
            }
            // Apart from the reset case, isDateSelected ends up true here and only the range label
            // changes in the date state.
            updatedFilterData = currentFilterData.copy(
                filter = currentFilterData.filter.copy(isDateSelected = true),
                filterState = currentFilterData.filterState.copy(
                    filterDateState = currentFilterData.filterState.filterDateState.copy(
                        range = range
                    )
                )
            )

        }
        return Pair(updatedFilterData, updatedSearchData)
    }

    fun applySingleAmountBound(
        filterAmountState: FilterAmountState,
        search: Search,
        amountType: AmountType
    ): Pair<Search, FilterAmountState> {
        val updatedAmountFilterSecond: FilterAmountState
        when (amountType) {
            AmountType.FROM -> {
                val updatedAmountFilter =
                    filterAmountState.copy(
                        amountFrom = AccountOperationsUtils.toDotDecimal(
                            filterAmountState.amountFrom
                        )
                    )


                // The unused side of sanitizedAmountRange is null, which later clears that bound
                // in Search.
                val updatedAmountFilterThird = updatedAmountFilter.copy(
                    sanitizedAmountRange = Pair(
                        AccountOperationsUtils.roundToTwoDecimals(
                            updatedAmountFilter.amountFrom.toFloat()
                        ),
                        null
                    )
                )

                // Label example: amountFrom 50 gives "From EUR " followed by formatAmount(50f).
                updatedAmountFilterSecond =
                    updatedAmountFilterThird.copy(
                        range = "From" + " " + "EUR" +
                                " " +
                                AccountOperationsUtils.formatAmount(
                                    updatedAmountFilterThird.amountFrom.toFloat()
                                )
                    )

            }

            AmountType.TO -> {
                val updatedAmountFilter = filterAmountState.copy(
                    amountTo = AccountOperationsUtils.toDotDecimal(
                        filterAmountState.amountTo
                    )
                )


                val updatedAmountFilterThird = updatedAmountFilter.copy(
                    sanitizedAmountRange = Pair(
                        null,
                        AccountOperationsUtils.roundToTwoDecimals(
                            updatedAmountFilter.amountTo.toFloat()
                        )
                    )
                )

                // The TO label has the same shape, "To EUR " followed by the formatted amount.
                updatedAmountFilterSecond =
                    updatedAmountFilterThird.copy(
                        range = "To" + " " + "EUR" +
                                " " +
                                AccountOperationsUtils.formatAmount(
                                    updatedAmountFilterThird.amountTo.toFloat()
                                )
                    )

            }

        }

        // Both bounds are copied from sanitizedAmountRange, so the side that was not chosen
        // becomes null and drops any bound an earlier range filter set.
        val updatedSearch =
            search.copy(
                amountFrom = updatedAmountFilterSecond.sanitizedAmountRange.first,
                amountTo = updatedAmountFilterSecond.sanitizedAmountRange.second
            )
        return updatedSearch to updatedAmountFilterSecond

    }

    /**
     * isReset and type are nullable; the type is applied only when isReset is exactly false and
     * type is non-null, and every other combination, for example isReset null with DEBIT, takes
     * the reset branch.
     */
    fun applyTypeFilter(
        currentFilterData: FilterData,
        currentSearchData: SearchData,
        isReset: Boolean?,
        type: FilterType?
    ): Pair<FilterData, SearchData> {
        val updatedFilterData: FilterData
        val updatedSearchData: SearchData
        if (isReset == false && type != null) {
            when (type) {
                // The two flags are set as a pair so debit and credit can never both be selected,
                // and debitCredit gets the matching literal.
                FilterType.DEBIT -> {
                    updatedFilterData =
                        currentFilterData.copy(filterState = currentFilterData.filterState.copy(
                            filterTypeState =
                            currentFilterData.filterState.filterTypeState.copy(
                                isDebitSelected = true,
                                isCreditSelected = false
                            )
                        ))

                    updatedSearchData = currentSearchData.copy(
                        search =
                        currentSearchData.search.copy(
                            debitCredit = "DEBIT"
                        )
                    )
                }

                FilterType.CREDIT -> {
                    updatedFilterData =
                        currentFilterData.copy(filterState = currentFilterData.filterState.copy(
                            filterTypeState =
                            currentFilterData.filterState.filterTypeState.copy(
                                isDebitSelected = false,
                                isCreditSelected = true
                            )
                        ))

                    updatedSearchData = currentSearchData.copy(
                        search =
                        currentSearchData.search.copy(
                            debitCredit = "CREDIT"
                        )
                    )
                }
            }
        } else {
            // isTypeSelected in filter is not changed here, by either the apply or the reset path.
            updatedFilterData = currentFilterData.copy(filterState = currentFilterData.filterState.copy(
                filterTypeState = FilterTypeState()
            ))
            // Setting debitCredit to null removes the debit/credit restriction from the query.
            updatedSearchData = currentSearchData.copy(
                search = currentSearchData.search.copy(
                    debitCredit = null,

                )
            )
        }
        return Pair(updatedFilterData, updatedSearchData)
    }


    /**
     * Dispatches on which raw amount fields hold text and copies the chosen helper's Search and
     * amount state back into the wrappers.
     */
    fun applyAmountFilters(
        currentFilterData: FilterData,
        currentSearchData: SearchData
    ): Pair<FilterData, SearchData> {
        var updatedFilterData: FilterData = currentFilterData
        var updatedSearchData: SearchData = currentSearchData
        // Both bounds filled gives a closed range, and one bound gives an open range. With both
        // empty nothing is touched, so earlier amountFrom and amountTo in the search stay in
        // place.
        if (currentFilterData.filterState.filterAmountState.amountFrom.length > 0
            && currentFilterData.filterState.filterAmountState.amountTo.length > 0
        ) {
            val updatedResult = buildAmountRangeFilter(
                currentFilterData.filterState.filterAmountState,
                currentSearchData.search,
            )
            updatedSearchData = currentSearchData.copy(
                search = updatedResult.first
            )
            updatedFilterData = currentFilterData.copy(
                filterState = currentFilterData.filterState.copy(
                    filterAmountState = updatedResult.second
                )
            )
        } else {
            // Reached only when amountTo is empty, so this is the open range with a lower bound
            // only.
            if (currentFilterData.filterState.filterAmountState.amountFrom != "") {
                val updatedResult = applySingleAmountBound(
                    currentFilterData.filterState.filterAmountState,
                    currentSearchData.search,
                    AmountType.FROM

                )
                updatedSearchData = currentSearchData.copy(
                    search = updatedResult.first
                )
                updatedFilterData = currentFilterData.copy(
                    filterState = currentFilterData.filterState.copy(
                        filterAmountState = updatedResult.second
                    )
                )
            } else {
                // Reached only when amountFrom is empty and amountTo is filled.
                if (currentFilterData.filterState.filterAmountState.amountTo != "") {
                    val updatedResult = applySingleAmountBound(
                        currentFilterData.filterState.filterAmountState,
                        currentSearchData.search,
                        AmountType.TO
                    )
                    updatedSearchData = currentSearchData.copy(
                        search = updatedResult.first
                    )
                    updatedFilterData = currentFilterData.copy(
                        filterState = currentFilterData.filterState.copy(
                            filterAmountState = updatedResult.second
                        )
                    )
                }
            }
        }
        return Pair(updatedFilterData, updatedSearchData)
    }

    /**
     * Each branch wraps the matching FilterKind in an AccountOperationBottomSheetState and returns
     * that state's whichFilterEnum through getBottomSheetType. The when has no else, so a new
     * FilterKind value needs a branch here before the code compiles.
     */
    fun mapBottomSheetEvent(event: FilterAction.FilterClick): FilterKind {
        return when (event.whichFilter) {
            FilterKind.TYPE -> {
                getBottomSheetType(
                    AccountOperationBottomSheetState(
                        FilterKind.TYPE
                    )
                )
            }

            FilterKind.AMOUNT -> {
                getBottomSheetType(
                    AccountOperationBottomSheetState(
                        FilterKind.AMOUNT
                    )
                )
            }

            FilterKind.DATE -> {
                getBottomSheetType(
                    AccountOperationBottomSheetState(
                        FilterKind.DATE
                    )
                )
            }
        }
    }

    /**
     * True only when no filter flag is set and searchQuery is the empty string; a query of only
     * spaces counts as non-empty.
     */
    fun isFilterEmpty(filterData: FilterData, searchData: SearchData): Boolean {
        return !filterData.filter.isTypeSelected
                && !filterData.filter.isDateSelected
                && !filterData.filter.isAmountSelected && searchData.searchQuery == ""
    }

    /**
     * Same flag check as isFilterEmpty with the query test inverted, so the two can never both be
     * true, and both are false once any filter flag is set.
     */
    fun hasQueryOnly(filterData: FilterData, searchData: SearchData): Boolean {
        return !filterData.filter.isTypeSelected
                && !filterData.filter.isDateSelected
                && !filterData.filter.isAmountSelected
                && searchData.searchQuery != ""
    }

    /**
     * The first flag wins when both are true: resettable becomes false. When neither is true the
     * same instance is returned.
     */
    fun clearFilters(
        allFilterIsClearedExceptQuery: Boolean,
        currentFilterData: FilterData,
        someFilterStillApplied: Boolean
    ): FilterData {
        return when {
            allFilterIsClearedExceptQuery -> currentFilterData.copy(
                isResettable = false
            )
            someFilterStillApplied -> currentFilterData.copy(
                isResettable = true
            )
            else -> {
                currentFilterData
            }
        }
    }

    /**
     * Looks only at the three selection flags and ignores searchQuery, unlike isFilterEmpty.
     */
    fun hasActiveFilters(filterData: FilterData): Boolean {
        return filterData.filter.isTypeSelected
                || filterData.filter.isDateSelected
                || filterData.filter.isAmountSelected
    }

    /**
     * Checks run in a fixed order and later matches overwrite earlier ones: items present, then
     * empty list, then append or refresh error, then loading. Example: with 5 items and a failed
     * append the result is Error(APPEND); with 5 items and refresh still loading it is Idle. If
     * none match, the incoming state is returned.
     */
    fun reducePaginatedResult(
        currentResultAreaState: SearchState,
        currentSearchData: SearchData,
        paginatedSearchData: LazyPagingItems<Transaction>,

    ): Pair<SearchState, SearchData> {
        var updatedResultAreaState = currentResultAreaState
        var updatedSearchData = currentSearchData

        if (paginatedSearchData.itemCount > 0) {
            // Loaded is built from tempSearchResults held in SearchData, not from the paging items
            // themselves.
            updatedResultAreaState = SearchState.Loaded(currentSearchData.tempSearchResults)

            updatedSearchData = SearchStateReducer.withRetainedResults(
                updatedSearchData
            )
        }

        if (SearchStateReducer.isResultListEmpty(paginatedSearchData)) {
            updatedResultAreaState = SearchState.Error(ErrorSource.NO_DATA)

            updatedSearchData = SearchStateReducer.withRetainedResults(
                updatedSearchData
            )
        }
        // An append error is checked before a refresh error, so when both have failed APPEND is
        // reported.
        if (paginatedSearchData.loadState.append is LoadState.Error) {

            updatedResultAreaState = SearchState.Error(ErrorSource.APPEND)

            updatedSearchData = SearchStateReducer.withRetainedResults(
                updatedSearchData
            )

        } else if (paginatedSearchData.loadState.refresh is LoadState.Error) {
            updatedResultAreaState = SearchState.Error(ErrorSource.REFRESH)
            updatedSearchData = SearchStateReducer.withRetainedResults(
                updatedSearchData
            )
        } else {
            // Loading states skip withRetainedResults and replace any Loaded or NO_DATA state set
            // above with Idle.
            if (paginatedSearchData.loadState.refresh is LoadState.Loading) {
                updatedResultAreaState = SearchState.Idle
            } else if (paginatedSearchData.loadState.append is LoadState.Loading) {
                updatedResultAreaState = SearchState.Idle
            }
        }
        return Pair(updatedResultAreaState, updatedSearchData)
    }

    /**
     * Resets the amount state to a fresh FilterAmountState and deselects it; the search bounds are
     * taken from that default's sanitizedAmountRange, so the query matches whatever the defaults
     * are.
     */
    fun resetAmountFilter(
        currentFilterData: FilterData,
        currentSearchData: SearchData
    ): Pair<FilterData, SearchData> {

        val updatedFilterData = currentFilterData.copy(
            filter = currentFilterData.filter.copy(isAmountSelected = false),
            filterState = currentFilterData.filterState.copy(
                filterAmountState = FilterAmountState()
            )
        )
        val updatedSearchData = currentSearchData.copy(
            search = currentSearchData.search.copy(
                amountFrom = updatedFilterData.filterState.filterAmountState.sanitizedAmountRange.first,
                amountTo = updatedFilterData.filterState.filterAmountState.sanitizedAmountRange.second
            )
        )
        return Pair(updatedFilterData, updatedSearchData)
    }

    /**
     * Stores the typed text exactly as received, without validation or normalisation; checks
     * happen only later in reduceFilterAndSearch, and neither isAmountSelected nor the Search is
     * touched.
     */
    fun updateAmountFilter(filterData: FilterData, event: FilterAction.UpdateAmount): FilterData {
        val updatedFilterState =
            when (event.type) {
                AmountType.FROM -> {
                    filterData.filterState.filterAmountState.copy(
                        amountFrom = event.amount
                    )
                }

                AmountType.TO -> {
                    filterData.filterState.filterAmountState.copy(
                        amountTo = event.amount
                    )
                }
            }
        return filterData.copy(
            filterState = filterData.filterState.copy(
                filterAmountState = updatedFilterState
            )
        )
    }

    /**
     * Returns the whichFilterEnum held by the given state.
     */
    fun getBottomSheetType(
        accountOperationBottomSheetState: AccountOperationBottomSheetState
    ): FilterKind {
        return accountOperationBottomSheetState.whichFilterEnum
    }

    /**
     * Sets the display, original and UTC value for one side only and keeps the other side; the
     * label and the Search change only when applyDateFilter runs.
     */
    fun updateDateFilter(filterData: FilterData, event: FilterAction.UpdateDate): FilterData {
        val updatedFilterDateState = when (event.type) {
            DateType.FROM -> {
                filterData.filterState.filterDateState.copy(
                    fromDate = event.selectedDate,
                    fromDateOriginal = event.selectedDateOriginal,
                    fromDateUtc = event.utcDate
                )
            }

            DateType.TO -> {
                filterData.filterState.filterDateState.copy(
                    toDate = event.selectedDate,
                    toDateOriginal = event.selectedDateOriginal,
                    toDateUtc = event.utcDate
                )

            }
        }
        return filterData.copy(
            filterState = filterData.filterState.copy(
                filterDateState = updatedFilterDateState
            )
        )
    }

    /**
     * searchQuery always takes the new text. Only an empty text clears search.searchText and then
     * lets resolveSearchState decide all three results; for non-empty text the filter data and
     * result area state come back unchanged.
     */
    fun applySearchText(
        searchText: String,
        currentSearchData: SearchData,
        currentFilterData: FilterData,
        currentResultAreaState: SearchState
    ): Triple<FilterData, SearchData, SearchState> {
        var updatedResultAreaState = currentResultAreaState
        var updatedFilterData = currentFilterData
        var updatedSearchData = currentSearchData.copy(searchQuery = searchText)

        if (searchText.length == 0) {
            updatedSearchData = updatedSearchData.copy(
                search = updatedSearchData.search.copy(
                    searchText = null
                )
            )
            val searchState = SearchStateReducer.resolveSearchState(
                currentFilterData,
                updatedSearchData,
                currentResultAreaState
            )
            updatedFilterData = searchState.first
            updatedSearchData = searchState.second
            updatedResultAreaState = searchState.third
        }
        return Triple(updatedFilterData, updatedSearchData, updatedResultAreaState)
    }

}
