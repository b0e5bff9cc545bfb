/*
 * Top-level functions that report user interactions on the portfolio results screen through the
 * shared Analytics object. Plain clicks send a fixed AnalyticsEvent constant. Cards, summary
 * popups and sorting items instead send an InteractionEvent built from a category string, an
 * EventTarget and a label taken from the argument. The functions keep no state and can be called
 * in any order.
 */
package app.portfolio.analytics

import android.content.Context
import analytics.Analytics
import analytics.AnalyticsEvents.AnalyticsEvent
import analytics.AnalyticsEvents.InteractionEvent
import analytics.EventTarget
import app.results.ActionEvent
import app.results.ResultsAssetClass
import app.results.ResultsSortingItem
import investments.results.PositionSorter

fun trackAllPositionsClick() {
    Analytics.trackEvent(AnalyticsEvent.PORTFOLIO_OVERVIEW_RESULTS_ALLPOSITIONS)
}

fun trackAssetClassInfoClick() {
    Analytics.trackEvent(AnalyticsEvent.PORTFOLIO_OVERVIEW_RESULTS_ASSETCLASSINFO)
}

fun trackAssetClassCard(assetClass: ResultsAssetClass) {
    // Asset classes without a value are not tracked
    val assetClassName = assetClass.value ?: return

    Analytics.track(
        InteractionEvent("portfolio:results", EventTarget.CARD, assetClassName),
    )
}

fun trackDatePickerClick() {
    Analytics.trackEvent(AnalyticsEvent.PORTFOLIO_OVERVIEW_RESULTS_DATEPICKER)
}

fun trackDatePickerSetClick() {
    Analytics.trackEvent(AnalyticsEvent.PORTFOLIO_OVERVIEW_RESULTS_DATEPICKER_SET)
}

fun trackRefreshClick() {
    Analytics.trackEvent(AnalyticsEvent.PORTFOLIO_OVERVIEW_RESULTS_REFRESH)
}

fun trackResultsSummaryTooltip(resultsSummaryEvent: ActionEvent) {
    // There is no else branch, so each ActionEvent case needs its own label. If a new case is
    // added, this when stops compiling until it is mapped. For example, ShowNetResults is reported
    // as netExtraFields.
    val eventCategory = when(resultsSummaryEvent) {
        ActionEvent.ShowGrossResultTooltip -> "grossResult"
        ActionEvent.ShowGrossResultPercentageTooltip -> "grossResultPercentage"
        ActionEvent.ShowNetResultTooltip -> "netResult"
        ActionEvent.ShowGrossResults -> "grossExtraFields"
        ActionEvent.ShowNetResults -> "netExtraFields"
    }

    Analytics.track(
        InteractionEvent("portfolio:results", EventTarget.POPUP, eventCategory),
    )
}

/**
 * The label is whatever PositionSorter.getFieldLabel returns for the item's positionField with the
 * given Context, not a fixed key.
 */
fun trackSortingItemClick(context: Context, sortingItem: ResultsSortingItem) {
    Analytics.track(
        InteractionEvent(
            "portfolio:results:all_positions",
            EventTarget.LIST_ITEM,
            PositionSorter.getFieldLabel(sortingItem.positionField, context),
        ),
    )
}
