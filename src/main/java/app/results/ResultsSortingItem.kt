/*
 * Sort choice for results, by default ascending by PositionField.INSTR_NAME.
 */
package app.results

data class ResultsSortingItem(
    val ascending: Boolean = true,
    val positionField: PositionField = PositionField.INSTR_NAME
)
