/*
 * Reports the sort chosen on AllPositionsFragment, for example "sort_positions_by_name_asc", on
 * the portfolio all-positions page.
 */
package app.analytics.investments

import java.util.Locale
import portfolio.AllPositionsFragment
import analytics.Analytics
import analytics.AnalyticsEvents.InteractionEvent as AnalyticsEvent
import analytics.EventTarget

fun AllPositionsFragment.trackSortPortfolioPositions() {
    val sortState = if (ascending) "asc" else "desc"
    // Locale.ROOT keeps the event name the same on every device locale.
    val sortType = sortingType.name.lowercase(Locale.ROOT)
    val analyticsAction = "sort_positions_by_${sortType}_$sortState"

    Analytics.track(AnalyticsEvent(
        page = "portfolio:all_positions",
        target = EventTarget.LIST_ITEM,
        event = analyticsAction
    ))
}
