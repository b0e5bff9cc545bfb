/*
 * Reports the current sort of AllInsurancesFragment as an event like
 * "sort_positions_by_<type>_<asc|desc>" on the life insurance all-positions page.
 */
package app.analytics.investments

import app.hilt.fragments.AllInsurancesFragment
import java.util.Locale
import analytics.Analytics
import analytics.AnalyticsEvents.InteractionEvent as AnalyticsEvent
import analytics.EventTarget

fun AllInsurancesFragment.trackSortLifeInsurancePositions() {
    val sortState = if (ascending) "asc" else "desc"
    // Locale.ROOT keeps the lowercased sort name independent of the device locale.
    val sortType = sortingType.name.lowercase(Locale.ROOT)
    val analyticsAction = "sort_positions_by_${sortType}_$sortState"

    Analytics.track(AnalyticsEvent(
        page = "life_insurance:all_positions",
        target = EventTarget.LIST_ITEM,
        event = analyticsAction
    ))
}
