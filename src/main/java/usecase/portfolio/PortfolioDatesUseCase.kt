package usecase.portfolio

import config.Country
import config.FeatureFlags
import app.investments.portfolio.Portfolio
import app.investments.portfolio.PortfolioDateRange
import portfolios.PortfoliosActivityRepository
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.priletia.shared.investments.ui.daterangedialog.DateRange
import kotlinx.coroutines.flow.filterNotNull
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import numbers.Formatters

/**
 * Emits the date range of the portfolio. For countries, BE and FR, a start date equal to
 * the first day of the year is replaced by Dec. 31st of the year before the portfolio
 * valuation date, and an end date equal to today is replaced by the valuation date.
 */
class PortfolioDatesUseCase(private val portfoliosActivityRepository: PortfoliosActivityRepository) {

    /**
     * Only dates equal to startOfYear or today are replaced for BE and FR. A new range is emitted
     * on every portfolio emission.
     */
    fun getPortfolioDates(
        startDate: LocalDate = startOfYear,
        endDate: LocalDate = today
    ): Flow<PortfolioDateRange> = portfoliosActivityRepository.portfolio().filterNotNull()
        .map { f ->
            f.let { buildDateRangeState(startDate, it, endDate) }
        }

    /**
     * Applied to the end date: today becomes the valuation date, and any other date passes through
     * unchanged.
     */
    private fun resolveStartDate(
        date: LocalDate,
        portfolio: Portfolio
    ): LocalDate = try {
        if (date == today)
            // A null valuation date throws IllegalArgumentException, which is caught below.
            requireNotNull(portfolio.getValuationLocalDate())
        else
            date
    } catch (e: IllegalArgumentException) {
        // Logs the bad value and falls back to the date that was passed in.
        FirebaseCrashlytics.getInstance()
            .log("Valuation date: ${portfolio.valuationDate} is not in correct format")
        FirebaseCrashlytics.getInstance().recordException(e)
        date
    }

    /**
     * Start date resolver for FR and BE countries based on the portfolio valuation date
     */
    private fun resolveEndDate(
        date: LocalDate,
        portfolio: Portfolio
    ): LocalDate = try {
        // A valuation date in year Y gives 31 December of Y-1. withDayOfMonth(31) always succeeds
        // after withMonth(12).
        if (date == startOfYear) requireNotNull(
            portfolio.getValuationLocalDate()
                // minus 1 year
                ?.minusYears(YEAR_TO_SUBTRACT)?.withMonth(MONTH)?.withDayOfMonth(DAY_OF_MONTH)
        )
        else date
    } catch (e: IllegalArgumentException) {
        FirebaseCrashlytics.getInstance()
            .log("Valuation date: ${portfolio.valuationDate} is not in correct format")
        FirebaseCrashlytics.getInstance().recordException(e)
        // Fallback shifts the start-of-year date itself, giving 31 December of the previous year.
        date.minusYears(YEAR_TO_SUBTRACT).withMonth(MONTH).withDayOfMonth(DAY_OF_MONTH)
    }

    /**
     * Builds date range state
     */
    private fun buildDateRangeState(
        startDate: LocalDate,
        portfolio: Portfolio,
        endDate: LocalDate,
    ) = when (FeatureFlags.getCountry()) {
        // resolveEndDate takes the start and resolveStartDate the end, matching DateRange's start,
        // end order.
        Country.BELGIUM, Country.FRANCE -> {
            val dates = DateRange(
                resolveEndDate(startDate, portfolio),
                resolveStartDate(endDate, portfolio)
            )

            // Formatted strings come from the resolved dates, not the inputs.
            PortfolioDateRange(
                dateRange = dates,
                formattedStartDate = Formatters.formatDate(dates.startDate),
                formattedEndDate = Formatters.formatDate(dates.endDate)
            )
        }

        else -> {
            // Other countries keep the requested dates unchanged.
            val dates = DateRange(startDate, endDate)
            PortfolioDateRange(
                dateRange = dates,
                formattedStartDate = Formatters.formatDate(dates.startDate),
                formattedEndDate = Formatters.formatDate(dates.endDate)
            )
        }
    }
}
