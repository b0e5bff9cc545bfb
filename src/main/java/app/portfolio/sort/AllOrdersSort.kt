package app.portfolio.sort

import analytics.Analytics
import analytics.AnalyticsEvents
import analytics.EventTarget
import app.transactions.state.AllOrdersState
import transactions.fragment.AllOrdersFragment

/**
 * This extension function uses AllOrdersState to set (send) analytics event holding values and directions of sorting
 */
fun AllOrdersFragment.applyAllOrdersSort(state: AllOrdersState) {
    val isAscendingValue = if (state.ascending) {
        ""
    } else {
        "desc"
    }

    val holding = state.sortingType.name.lowercase()

    val event = AnalyticsEvents.InteractionEvent(
        page = "portfolio:transactions:all_orders:sort",
        target = EventTarget.LIST_ITEM,
        event = "${holding}_$isAscendingValue",
    )

    Analytics.track(event)
}
