/*
 * Logs an analytics event when a tab is selected: position 0 for internal and 1 for external
 * beneficiary management. Other positions, a null tab, unselection and reselection log nothing.
 */
package com.priletia.app.newpayments.views.fragment

import analytics.AnalyticsEvents
import analytics.Analytics.trackEvent
import com.google.android.material.tabs.TabLayout

class TabChangeListener : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        when (tab?.getPosition()) {
            0 -> trackEvent(AnalyticsEvents.AnalyticsEvent.PAYMENT_INTERNAL_BENEFICIARY_MANAGEMENT)
            1 -> trackEvent(AnalyticsEvents.AnalyticsEvent.PAYMENT_EXTERNAL_BENEFICIARY_MANAGEMENT)
        }
    }


    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
