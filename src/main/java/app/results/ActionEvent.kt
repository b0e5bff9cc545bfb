package app.results

/**
 * The taps on a results tile: a tooltip on one of the result figures, or the sheet with the gross
 * or net result details.
 */
sealed class ActionEvent {
    data object ShowGrossResultTooltip : ActionEvent()
    data object ShowGrossResultPercentageTooltip : ActionEvent()
    data object ShowNetResultTooltip : ActionEvent()
    data object ShowGrossResults : ActionEvent()
    data object ShowNetResults : ActionEvent()
}
