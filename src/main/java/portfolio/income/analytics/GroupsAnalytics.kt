/*
 * Reports interactions on the income groups page, namely opening the sort card and picking a sort
 * option from its list.
 */
package portfolio.income.analytics

import analytics.Analytics
import analytics.AnalyticsEvents.InteractionEvent as AnalyticsEvent
import analytics.EventTarget
import app.income2.SortField
import java.util.Locale
import sorting.SortingItem

private const val PAGE_NAME = "portfolio:income:groups"
private const val EVENT_SORT = "sort"
private const val EVENT_ASC = "asc"
private const val EVENT_DESC = "desc"

fun trackSortOpened() {
    Analytics.track(AnalyticsEvent(PAGE_NAME, EventTarget.CARD, EVENT_SORT))
}

fun trackSortingChanged(sortingItem: SortingItem<SortField>) {
    val direction = if (sortingItem.ascending) EVENT_ASC else EVENT_DESC
    Analytics.track(
        AnalyticsEvent(
            page = PAGE_NAME,
            target = EventTarget.LIST_ITEM,
            event = "${sortingItem.sortingType.name.lowercase(Locale.ROOT)}_$direction"
        )
    )
}
