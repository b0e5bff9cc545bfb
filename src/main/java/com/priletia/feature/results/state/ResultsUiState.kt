package com.priletia.feature.results.state

import app.results.Results
import java.time.LocalDate

/**
 * The results screen's filter state: the selected date range (custom or the portfolio's default),
 * the portfolio's management begin date and the results loaded for that range.
 */
data class ResultsUiState(
    val startDate: LocalDate? = null,
    val endDate: LocalDate? = null,
    val isCustomDateRange: Boolean = false,
    val managementBeginDate: LocalDate? = null,
    val results: Results? = null,
)
