package com.priletia.feature.results.state

import app.results.Results
import com.priletia.shared.investments.ui.daterangedialog.DateRange
import investments.util.DateRangeFormatter
import java.time.LocalDate
import numbers.Formatters

/**
 * The results screen's filter state: the selected date range (custom or the portfolio's default),
 * the portfolio's management begin date and the results loaded for that range.
 */
data class ResultsUiState(
    val startDate: LocalDate = LocalDate.now(),
    val endDate: LocalDate = LocalDate.now(),
    val isCustomDateRange: Boolean = false,
    val managementBeginDate: LocalDate? = null,
    val results: Results? = null,
) {
    /** The selected period as its two dates, "start - end" (the header's value). */
    val dateHeader: String get() = DateRangeFormatter.format(DateRange(startDate, endDate))

    /** The header with the period (tapped, it resets it) shows only for a chosen period. */
    val isDateHeaderVisible: Boolean get() = isCustomDateRange

    /** The chosen period starts before the portfolio's management began. */
    val isStartDateBeforeInfoVisible: Boolean
        get() = managementBeginDate?.let { startDate.isBefore(it) } ?: false

    /** The selected start date, as the info about an earlier start shows it. */
    val selectedStartDate: String get() = Formatters.formatDate(startDate)
}
