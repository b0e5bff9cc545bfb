/*
 * Pairs a DateRange with its start and end dates already formatted for display.
 */
package app.investments.portfolio

import com.priletia.shared.investments.ui.daterangedialog.DateRange

data class PortfolioDateRange(
    val dateRange: DateRange,
    val formattedStartDate: String,
    val formattedEndDate: String
)
