/*
 * Orders ResultsPosition lists by a chosen PositionField and builds the popup entries for choosing
 * that order. Each popup item carries a ResultsSortingItem id with a field and a direction, the
 * same two inputs sortPositions takes. Labels come from getFieldLabel, so the popup text and the
 * field names stay in one mapping.
 */
package investments.results

import android.content.Context
import app.di.fragment.PopupListener.PopupItem
import app.results.PositionField
import app.results.ResultsPosition
import app.results.ResultsSortingItem
import app.ui.focus.sortedBySelector
import com.priletia.core.resources.R
import recyclerlist.sortArrow

/**
 * Logic for sorting positions in the Results screen.
 */
object PositionSorter {

    /**
     * Sorts the positions based on the given [ascending] and [positionField].
     */
    fun sortPositions(
        positions: List<ResultsPosition>,
        ascending: Boolean,
        positionField: PositionField
    ): List<ResultsPosition> = when (positionField) {
        // Each field picks one sort key. The result-style fields read a nested value, so a
        // position without that object yields a null key, which sortedBySelector must order.
        PositionField.INSTR_NAME -> positions.sortedBySelector(ascending) { it.instrName }
        PositionField.RESULT -> positions.sortedBySelector(ascending) { it.result?.value }
        PositionField.RESULT_CHANGE -> positions.sortedBySelector(ascending) { it.resultChange?.value }
        PositionField.MARKET_VALUE_CHANGE -> positions.sortedBySelector(ascending) { it.marketValueChange?.value }
    }

    /**
     * Example: RESULT selected ascending gives a bold RESULT item with the ascending arrow, then
     * RESULT descending, then the other three fields in PositionField.entries order without
     * arrows.
     */
    fun buildSortOptions(
        context: Context,
        selectedField: PositionField,
        isSelectedAscending: Boolean
    ): List<PopupItem> = buildList {
        add(createSortOption(context, selectedField, isSelectedAscending, true))
        add(createSortOption(context, selectedField, !isSelectedAscending, false))
        addAll(
            PositionField.entries
                .filterNot { it == selectedField }
                .map { field -> createSortOption(context, field) }
        )
    }

    /**
     * The when has no else branch, so adding a PositionField entry forces a new label here.
     */
    fun getFieldLabel(positionField: PositionField, context: Context): String = when (positionField) {
        PositionField.INSTR_NAME -> R.string.investments_instr_name
        PositionField.RESULT -> R.string.investments_result
        PositionField.RESULT_CHANGE -> R.string.investments_result_change
        PositionField.MARKET_VALUE_CHANGE -> R.string.investments_market_value
    }.let(context::getString)

    /**
     * An option with no direction gets no arrow, an id requesting ascending, and isAscending
     * false.
     */
    private fun createSortOption(
        context: Context,
        field: PositionField,
        ascending: Boolean? = null,
        selected: Boolean = false
    ): PopupItem {
        val fieldLabel = getFieldLabel(field, context)
        // With no arrow, the text is the label followed by a single space.
        val arrow = ascending?.let { sortArrow(it) }.orEmpty()
        return PopupItem(
            text = "$fieldLabel $arrow",
            id = ResultsSortingItem(ascending = ascending ?: true, positionField = field),
            bold = selected,
            isAscending = ascending ?: false
        )
    }
}
