package app.portfolio.sort

import analytics.Analytics
import analytics.AnalyticsEvents
import analytics.EventTarget
import app.transactions.state.AllTransactionsState
import transactions.fragment.AllTransactionsFragment

/**
 * This extension function uses AllTransactionsState to set (send) analytics event holding values and directions of sorting
 */
fun AllTransactionsFragment.applyAllTransactionsSort(state: AllTransactionsState) {
    val event2 = AnalyticsEvents.InteractionEvent(
        page = "portfolio:transactions:all_transactions:sort",
        target = EventTarget.LIST_ITEM,
        event = "${state.sortingType.name.lowercase()}_${if (state.ascending) "" else "desc"}",
    )

    Analytics.track(event2)
}
