package app.results

/**
 * The fields that the positions of the results screen can be sorted by.
 */
enum class PositionField {
    INSTR_NAME,
    RESULT,
    RESULT_CHANGE,
    MARKET_VALUE_CHANGE
}
