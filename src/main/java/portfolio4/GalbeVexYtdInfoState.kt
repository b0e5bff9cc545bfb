/*
 * Carries the year-to-date info flags and date range that the view model publishes.
 */
package portfolio4

import app.investments.portfolio.PortfolioDateRange

data class GalbeVexYtdInfoState(
    val portfolioDateRange: PortfolioDateRange,
    val shouldShowYtdInfo: Boolean,
    val shouldUseDateRangeForYtdInfo: Boolean
)
