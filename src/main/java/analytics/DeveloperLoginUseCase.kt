package analytics

import analytics.AnalyticsEvents.InteractionEvent

/**
 * Tracks the taps on the portfolio performance graph: the year chips, the details button and the
 * retry of a failed load.
 */
object DeveloperLoginUseCase {

    private const val PAGE = "portfolio:overview:performance"

    /** year is the year chosen, or the span (5) for the five-year view. */
    fun trackYearSelected(year: Int) {
        Analytics.track(InteractionEvent(PAGE, EventTarget.BUTTON, "year_$year"))
    }

    fun trackDetailsClick() {
        Analytics.track(InteractionEvent(PAGE, EventTarget.TEXT_LINK, "details"))
    }

    fun trackRetry() {
        Analytics.track(InteractionEvent(PAGE, EventTarget.TEXT_LINK, "retry"))
    }
}
