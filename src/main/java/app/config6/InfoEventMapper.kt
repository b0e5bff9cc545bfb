package app.config6

import analytics.AnalyticsEvents
import analytics.AnalyticsEvents.AnalyticsEvent.PORTFOLIO_SUSTAINABILITY_OVERLAY_TAB_CO2
import analytics.AnalyticsEvents.AnalyticsEvent.PORTFOLIO_SUSTAINABILITY_OVERLAY_TAB_ESG
import analytics.AnalyticsEvents.AnalyticsEvent.PORTFOLIO_SUSTAINABILITY_OVERLAY_TAB_PARIS
import analytics.AnalyticsEvents.AnalyticsEvent.PORTFOLIO_SUSTAINABILITY_OVERLAY_TAB_SDG
import sustainability2.SustainabilityType

/**
 * Mapper class for mapping info dialog UI events to analytics
 */
object InfoEventMapper {
    /**
     * Maps a [SustainabilityType] to the correct [AnalyticsEvents.AnalyticsEvent] tab click event
     */
    fun SustainabilityType.toAnalyticsTab() = when (this) {
        // Each sustainability type maps to exactly one overlay tab event. The when has no else, so
        // a new type will not compile until it is mapped here.
        SustainabilityType.ESG -> PORTFOLIO_SUSTAINABILITY_OVERLAY_TAB_ESG
        SustainabilityType.CO2 -> PORTFOLIO_SUSTAINABILITY_OVERLAY_TAB_CO2
        SustainabilityType.PARIS -> PORTFOLIO_SUSTAINABILITY_OVERLAY_TAB_PARIS
        SustainabilityType.SDG -> PORTFOLIO_SUSTAINABILITY_OVERLAY_TAB_SDG
    }
}
