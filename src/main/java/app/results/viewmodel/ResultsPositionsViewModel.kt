/*
 * Holds the loaded results, the selected asset class code and the search and sort filter as state
 * flows, and derives from them the shown asset class, a date-range summary and the filtered,
 * sorted position list. The setters push new values into the private mutable flows. Each derived
 * flow recomputes whenever one of its inputs changes, and drops repeated equal values. Until
 * setResults supplies results, the summary emits nothing and positions start from an empty list.
 */
package app.results.viewmodel

import androidx.lifecycle.ViewModel
import app.results.Results
import app.results.ResultsAssetClass
import app.results.ResultsPosition
import app.results.ResultsSearchModel
import app.results.ResultsSortingItem
import investments.results.PositionSorter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

class ResultsPositionsViewModel : ViewModel() {

    private val resultsState: MutableStateFlow<Results?> = MutableStateFlow(null)
    val results: StateFlow<Results?> = resultsState.asStateFlow()

    private val filterState: MutableStateFlow<ResultsSearchModel> = MutableStateFlow(ResultsSearchModel())
    val filter: StateFlow<ResultsSearchModel> = filterState.asStateFlow()

    /**
     * Null means no asset class is selected, so positions are taken from the whole results.
     */
    private val assetClassCodeState: MutableStateFlow<String?> = MutableStateFlow(null)

    /**
     * Emits null when no code is selected or no asset class has the code; with duplicate codes the
     * first entry wins.
     */
    val assetClass: Flow<ResultsAssetClass?> = assetClassCodeState.combineTransform(results) { assetClassCode, results ->
        emit(results?.assetClassesDetails?.find { it.code == assetClassCode })
    }.distinctUntilChanged()

    /**
     * Waits for non-null results, then joins start and end texts as "start - end".
     */
    val summary : Flow<String> = results.filterNotNull()
        .map { "${it.getStartDateText()} - ${it.getEndDateText()}" }
        .distinctUntilChanged()

    /**
     * A null or empty search text keeps every position; otherwise a position stays if its
     * instrument name or ISIN contains the text ignoring case, e.g. "ch00" matches ISIN
     * "CH0012345678".
     */
    val positions: Flow<List<ResultsPosition>> = combineTransform(results, assetClassCodeState, filterState ) { results, assetClassCode, filter ->
        val positions = when {
            // An unknown code or missing results yields an empty list through orEmpty rather than
            // null.
            assetClassCode == null -> results?.getPositions()
            else -> results?.assetClassesDetails?.find { it.code == assetClassCode }?.positions
        }.orEmpty()
        .filter { (filter.searchText ?: "").let { searchText ->
            searchText.isEmpty() || it.instrName?.contains(searchText, ignoreCase = true) == true || it.isin?.contains(searchText, ignoreCase = true) == true
        }}

        // Sorting runs after filtering, with direction and field taken from the current sorting
        // item.
        val sortedPositions = PositionSorter.sortPositions(positions, filter.sorting.ascending, filter.sorting.positionField)
        emit(sortedPositions);
    }.distinctUntilChanged()

    fun setAssetClassCode(assetClassCode: String) {
        assetClassCodeState.update { assetClassCode }
    }

    fun setResults(results: Results?) {
        resultsState.update { results }
    }

    fun setSearchText(searchText: String) {
        // Copying keeps the current sorting, so only the text changes.
        filterState.update { value -> value.copy(searchText = searchText) }
    }

    fun setSortingItem(sortingItem: ResultsSortingItem) {
        filterState.update { value -> value.copy(sorting = sortingItem) }
    }

}
