/*
 * Forwards each info dialog tab click to analytics as the tab event matching its sustainability
 * type.
 */
package app.config6

import analytics.Analytics
import app.config6.InfoEventMapper.toAnalyticsTab

internal class InfoEventHandlerImpl(
    private val analyticsRouting: Analytics,
) : InfoEventHandler {
    override fun trackEvent(event: InfoEvent) {
        when (event) {
            is InfoEvent.TabClick -> analyticsRouting.track(event.type.toAnalyticsTab())
        }
    }
}
