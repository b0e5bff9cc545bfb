package usecase.portfolio

import app.investments.portfolio.PortfolioDateRange
import com.priletia.shared.investments.ui.daterangedialog.DateRange
import java.time.LocalDate
import numbers.Formatters

/**
 * With MONTH and DAY_OF_MONTH, moves a date to 31 December of the previous year.
 */
internal const val YEAR_TO_SUBTRACT = 1L
internal const val MONTH = 12
internal const val DAY_OF_MONTH = 31

/**
 * The first day of the current year
 */
val startOfYear: LocalDate get() = LocalDate.now().withDayOfYear(1)

/**
 * Today's date
 */
val today: LocalDate get() = LocalDate.now()

/**
 * Default PortfolioDateRange from the first day of the year till today
 */
val defaultRange: PortfolioDateRange get() = PortfolioDateRange(
    dateRange = DateRange(startOfYear, today),
    formattedStartDate = startOfYear.let(Formatters::formatDate),
    formattedEndDate = today.let(Formatters::formatDate)
)
