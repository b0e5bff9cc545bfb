/*
 * Turns a navigation-bar tab label into the matching analytics event from a fixed list and reports
 * it, ignoring labels that match none.
 */
package analytics.events

import analytics.Analytics
import analytics.AnalyticsEvents.AnalyticsEvent

class NavigationBarTracker {
    private val navigationBarEvents: Array<AnalyticsEvent> =
        arrayOf(
            AnalyticsEvent.NAVIGATION_BAR_DASHBOARD_TAB_CLICK,
            AnalyticsEvent.NAVIGATION_BAR_PAYMENTS_TAB_CLICK,
            AnalyticsEvent.NAVIGATION_BAR_POSTBOX_TAB_CLICK,
            AnalyticsEvent.NAVIGATION_BAR_KONTEN_TAB_CLICK,
            AnalyticsEvent.NAVIGATION_BAR_ACCOUNTS_TAB_CLICK,
            AnalyticsEvent.NAVIGATION_BAR_MENU_TAB_CLICK
        )

    /**
     * Matching is exact string equality, so any case or spacing difference produces no event.
     */
    fun trackNavigationBarEvent(eventLabel: String) {
        navigationBarEvents.find { it.label() == eventLabel }?.let { Analytics.track(it) }
    }
}
