/*
 * Sends analytics for the portfolio income screen. Button, card and popup interactions all go
 * through Analytics.track under a single page name, while leaving the screen goes through
 * Analytics.exitPage instead. Each function builds its event from the page name, a target kind and
 * a fixed event string, except group selection, which uses the group's code.
 */
package portfolio.income.analytics

import analytics.Analytics
import analytics.AnalyticsEvents.InteractionEvent as AnalyticsEvent
import analytics.EventTarget
import com.priletia.feature.income.model.AssetClassDetail

private const val PAGE_NAME = "portfolio:income"
private const val EVENT_DATE_PICKER = "date_picker"
private const val EVENT_RESET_DATE_PICKER = "reset_date_picker"
private const val EVENT_DATE_FEES_AND_TAXES = "fees_and_taxes"
private const val EVENT_DATE_NET = "net"
private const val EVENT_REFRESH = "refresh"

fun trackDatePickerOpened() {
    Analytics.track(AnalyticsEvent(PAGE_NAME, EventTarget.BUTTON, EVENT_DATE_PICKER))
}

fun trackDatePickerReset() {
    // Reset is reported as a card interaction, not as a button like opening the picker.
    Analytics.track(AnalyticsEvent(PAGE_NAME, EventTarget.CARD, EVENT_RESET_DATE_PICKER))
}

fun trackIncomeGroupSelected(incomeGroup: AssetClassDetail) {
    Analytics.track(
        AnalyticsEvent(
            page = PAGE_NAME,
            target = EventTarget.CARD,
            event = incomeGroup.code.orEmpty()
        )
    )
}

fun trackFeesAndTaxesOpened() {
    Analytics.track(AnalyticsEvent(PAGE_NAME, EventTarget.POPUP, EVENT_DATE_FEES_AND_TAXES))
}

fun trackNetOpened() {
    Analytics.track(AnalyticsEvent(PAGE_NAME, EventTarget.POPUP, EVENT_DATE_NET))
}

fun trackScreenExit() {
    Analytics.exitPage(PAGE_NAME)
}

fun trackRefresh() {
    Analytics.track(AnalyticsEvent(PAGE_NAME, EventTarget.BUTTON, EVENT_REFRESH))
}

/** The error banner's retry reloads the incomes, so it is tracked as a refresh. */
fun trackErrorRetryClicked() {
    trackRefresh()
}
