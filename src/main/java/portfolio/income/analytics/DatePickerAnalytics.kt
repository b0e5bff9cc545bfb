/*
 * Reports a button interaction on the date picker page when its set action is clicked.
 */
package portfolio.income.analytics

import analytics.Analytics
import analytics.AnalyticsEvents.InteractionEvent as AnalyticsEvent
import analytics.EventTarget

private const val PAGE_NAME = "portfolio:income:date_picker"
private const val EVENT_SET = "set"

fun trackSetClicked() {
    Analytics.track(AnalyticsEvent(PAGE_NAME, EventTarget.BUTTON, EVENT_SET))
}
