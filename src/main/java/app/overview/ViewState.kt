/*
 * Models the screen states of an income overview as one sealed hierarchy that callers can switch
 * over exhaustively. Each subclass fixes its visibility flags through its call to the base
 * constructor. Only NoData and Done take date-range, reset-header and management-begin-date values
 * from their callers.
 */
package app.overview

import app.income2.Incomes
import com.priletia.core.resources.R
import com.priletia.shared.models.formatter.Amount
import java.time.LocalDate

/**
 * The four visibility flags are plain vals set only by subclass constructor calls, while open
 * properties keep their false, empty or null defaults unless a subclass overrides them.
 */
internal sealed class ViewState(
    val isSpinnerShown: Boolean = false,
    val isFooterShown: Boolean = false,
    val isEmptyStateShown: Boolean = false,
    val isErrorStateShown: Boolean = false,
    open val showStartDateBeforeManagementBeginDateInfo: Boolean = false,
    open val managementBeginDate: LocalDate? = null,
    open val showFeesAndTaxesLabel: Boolean = false,
    open val dateRange: CharSequence = "",
    open val showResetHeader: Boolean = false,
) {

    /**
     * Loading is a singleton that turns on only the spinner and empty-state flags.
     */
    data object Loading : ViewState(isSpinnerShown = true, isEmptyStateShown = true)

    data class Error(
        val portfolioId: String? = null,
        val errorText: Int = R.string.investments_income_error,
    ) : ViewState(isErrorStateShown = true)

    /**
     * ConnectionError passes no flags, so every base visibility flag stays false and only
     * errorText sets it apart.
     */
    data class ConnectionError(
        val errorText: Int = R.string.no_internet_connection_title,
    ) : ViewState()

    /**
     * Every parameter has a default, so NoData() can be built with no arguments and then carries
     * an empty date range.
     */
    data class NoData(
        val title: Int = R.string.generic_no_data_title,
        val message: Int = R.string.overview_portfolio_no_data,
        override val dateRange: CharSequence = "",
        override val showResetHeader: Boolean = false,
        override val showStartDateBeforeManagementBeginDateInfo: Boolean = false,
        override val managementBeginDate: LocalDate? = null,
    ) : ViewState(isErrorStateShown = true)

    /**
     * No parameter has a default, so callers must supply every amount and header value explicitly.
     */
    data class Done(
        val labelNetAmount: Amount,
        val labelFeesAndTaxes: Amount,
        val incomeCategories: List<IncomeCategory>,
        val incomes: Incomes?,
        override val showStartDateBeforeManagementBeginDateInfo: Boolean,
        override val showFeesAndTaxesLabel: Boolean,
        override val dateRange: CharSequence,
        override val showResetHeader: Boolean,
        override val managementBeginDate: LocalDate?,
    ) : ViewState(
        isSpinnerShown = true,
        isFooterShown = true,
        isErrorStateShown = true
    )
}
