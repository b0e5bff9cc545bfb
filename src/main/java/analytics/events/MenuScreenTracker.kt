/*
 * Maps a label string to one of a fixed set of menu-screen button-click analytics events and
 * reports it. Labels outside that set send nothing.
 */
package analytics.events

import analytics.Analytics
import analytics.AnalyticsEvents.AnalyticsEvent

class MenuScreenTracker {

    private val menuScreenEvents: Array<AnalyticsEvent> =
        arrayOf(
            AnalyticsEvent.MENU_SCREEN_RIB_BUTTON_CLICK,
            AnalyticsEvent.MENU_SCREEN_BENEFICIARIES_BUTTON_CLICK,
            AnalyticsEvent.MENU_SCREEN_INTRODUCTION_BUTTON_CLICK,
            AnalyticsEvent.MENU_SCREEN_CHANGE_PIN_BUTTON_CLICK,
            AnalyticsEvent.MENU_SCREEN_FAQ_BUTTON_CLICK,
            AnalyticsEvent.MENU_SCREEN_LEGAL_DISCLAIMER_BUTTON_CLICK,
            AnalyticsEvent.MENU_SCREEN_MOBILE_CONFIRMATION_BUTTON_CLICK,
            AnalyticsEvent.MENU_SCREEN_LEGAL_BUTTON_CLICK
        )

    /**
     * Only the first event whose label() exactly equals eventLabel is tracked, and a miss returns
     * silently.
     */
    fun trackMenuScreenEvent(eventLabel: String) {
        menuScreenEvents.find { it.label() == eventLabel }?.let { Analytics.track(it) }
    }
}
