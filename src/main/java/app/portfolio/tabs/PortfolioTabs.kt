/*
 * Adds a selection listener to the portfolio fragment's tab layout. It sends one analytics event
 * for each newly selected tab, and the tab's tag picks which event.
 */
package app.portfolio.tabs

import analytics.Analytics
import analytics.AnalyticsEvents
import analytics.trackEvent
import app.investments.download2.PortfoliosFragment
import app.investments.portfolio.PortfolioPageType
import com.google.android.material.tabs.TabLayout

fun PortfoliosFragment.setupTabListener() {
    val tabLayout = binding.tabLayout
    // The listener captures this value and keeps it across calls; it starts at 0, so selecting the
    // first tab at the start sends no event.
    var lastPosition = 0
    tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // Do analytics only for real tab changes, not for reselection

            if (tab?.position == lastPosition) {
                return
            }

            // Updated before the tab-count check, so a switch on a single-tab layout still moves
            // lastPosition but tracks nothing.
            lastPosition = tabLayout.selectedTabPosition
            if (binding.tabLayout.tabCount > 1) {
                // A null tab, a null tag or a tag that is not one of these four PortfolioPageType
                // values sends no event.
                val portfolioPageType = tab?.tag
                if (portfolioPageType == PortfolioPageType.OVERVIEW) {
                    trackEvent(AnalyticsEvents.AnalyticsEvent.PORTFOLIO_OVERVIEW_SELECT_TAB_PORTFOLIO_OVERVIEW)
                } else if (portfolioPageType == PortfolioPageType.TRANSACTIONS) {
                    trackEvent(AnalyticsEvents.AnalyticsEvent.PORTFOLIO_OVERVIEW_SELECT_TAB_TRANSACTIONS_OVERVIEW)
                } else if (portfolioPageType == PortfolioPageType.SUSTAINABILITY) {
                    trackEvent(AnalyticsEvents.AnalyticsEvent.PORTFOLIO_OVERVIEW_SELECT_TAB_SUSTAINABILITY_OVERVIEW)
                } else if (portfolioPageType == PortfolioPageType.RESULTS) {
                    trackEvent(AnalyticsEvents.AnalyticsEvent.PORTFOLIO_OVERVIEW_SELECT_TAB_RESULTS)
                }
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {}
        override fun onTabReselected(tab: TabLayout.Tab?) {}
    })
}
