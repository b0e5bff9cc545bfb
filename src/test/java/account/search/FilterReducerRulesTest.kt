/*
 * Checks FilterReducer's pure rules directly, with no view model or server involved. Amounts in
 * the filter state are validated before they are copied into the search data as floats, and a
 * failing range leaves both untouched and sets an error state. A query on its own is enough to
 * make a search non-empty.
 */
package account.search

import accountoperations.ui.ErrorSource
import accountoperations.ui.FilterAmountState
import accountoperations.ui.FilterData
import accountoperations.ui.FilterState
import accountoperations.ui.SearchData
import accountoperations.ui.SearchState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The account operations search's filter rules: the amount range checks and when a search is empty. */
class FilterReducerRulesTest {

    /**
     * Builds filter data whose only content is the two amount strings as typed.
     */
    private fun amounts(from: String, to: String) =
        FilterData(filterState = FilterState(filterAmountState = FilterAmountState(amountFrom = from, amountTo = to)))

    @Test
    fun anAmountRangeIsAppliedOnlyWhenItsBoundsAreValid() {
        val start = SearchState.Initial()

        // A minimum of 50 above a maximum of 10 yields the range error. The amount filter stays
        // unselected, and nothing is copied into the search.
        val (reversed, untouched, reversedState) = FilterReducer.reduceFilterAndSearch(amounts("50", "10"), SearchData(), start, false)
        assertEquals(SearchState.Error(ErrorSource.AMOUNT_INPUT_INVALID_RANGE), reversedState)
        assertFalse(reversed.filter.isAmountSelected)
        assertEquals(null, untouched.search.amountFrom)

        // A bound of 1000000000 is over the allowed maximum, even though the range itself is in
        // order.
        val (_, _, tooLargeState) = FilterReducer.reduceFilterAndSearch(amounts("1", "1000000000"), SearchData(), start, false)
        assertEquals(SearchState.Error(ErrorSource.AMOUNT_INPUT_NOT_WITHIN_MAX_VALUE), tooLargeState)

        // A comma decimal is accepted: "10,5" becomes 10.5f. On success the state passed in is
        // returned unchanged.
        val (applied, search, state) = FilterReducer.reduceFilterAndSearch(amounts("10,5", "20"), SearchData(), start, false)
        assertEquals(start, state)
        assertTrue(applied.filter.isAmountSelected)
        assertEquals(10.5f, search.search.amountFrom)
        assertEquals(20f, search.search.amountTo)
    }

    @Test
    fun aSearchWithoutFiltersIsEmptyOnlyWithAnEmptyQuery() {
        // With neither filters nor query the search is empty. hasQueryOnly needs a non-empty
        // query, so it is false here.
        assertTrue(FilterReducer.isFilterEmpty(FilterData(), SearchData()))
        assertFalse(FilterReducer.hasQueryOnly(FilterData(), SearchData()))
        val withQuery = SearchData(searchQuery = "rent")
        assertFalse(FilterReducer.isFilterEmpty(FilterData(), withQuery))
        assertTrue(FilterReducer.hasQueryOnly(FilterData(), withQuery))
    }
}
