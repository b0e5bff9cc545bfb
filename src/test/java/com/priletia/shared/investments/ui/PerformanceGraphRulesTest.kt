/*
 * Checks three sets of rules. The graph maps monthly items to chart coordinates, and the five-year
 * view places year boundaries and their labels. The portfolios repository tracks the selected
 * investment and feeds the date range use case. The graph methods run directly on a view built
 * with the application context. The repository test runs in runBlocking because the date use case
 * returns a flow that first() reads.
 */
package com.priletia.shared.investments.ui

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.investments.portfolio.Portfolio
import com.priletia.shared.investments.model.Investment
import com.priletia.shared.investments.model.Performance
import com.priletia.shared.investments.model.PerformanceItem
import com.priletia.shared.investments.ui.performancegraph.view.PerformanceGraphView
import java.time.LocalDate
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import portfolios.PortfoliosActivityRepositoryImpl
import usecase.portfolio.PortfolioDatesUseCase
import usecase.portfolio.startOfYear
import usecase.portfolio.today

/** The rules of the performance graph and of the portfolio selection that the portfolio screens share. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PerformanceGraphRulesTest {

    private fun graph() = PerformanceGraphView(ApplicationProvider.getApplicationContext())

    private fun month(date: String, yearReturn: Double) = PerformanceItem(finalDate = LocalDate.parse(date), yearReturn = yearReturn)

    @Test
    fun entriesSitWithinTheirMonthAndUndatedItemsAreSkipped() {
        // Each month spans 31 units on x, measured from the first point, and the day places a
        // point within its month. 31 January is one month after 31 December, so x is 31. 15 March
        // lands at (2 + 15/31) × 31, which is 77.
        val entries = graph().toEntries(
            listOf(month("2023-12-31", 0.0), month("2024-01-31", 1.5), PerformanceItem(yearReturn = 9.0), month("2024-03-15", -2.0))
        )
        assertEquals(listOf(0f, 31f, (2 + 15f / 31) * 31), entries.map { it.x })
        // y is the item's yearReturn; the undated item's 9.0 never appears because that item gets
        // no entry.
        assertEquals(listOf(0f, 1.5f, -2f), entries.map { it.y })
    }

    @Test
    fun fiveYearViewMarksEachNewYearAndLabelsSitBetweenTheLines() {
        val view = graph()
        // Five year-end points after the starting point: a new year starts after each December.
        val months = listOf("2019-12-31", "2020-12-31", "2021-12-31", "2022-12-31", "2023-12-31", "2024-12-31")
            .mapIndexed { i, d -> month(d, i.toDouble()) }
        // The year-end points sit 31 units apart, so the boundaries fall at 0, 31, …, 155. From
        // the second point on, each boundary carries the year that follows that December. The
        // first keeps 2019, and the last, at 155, carries 0.
        val boundaries = view.computeYearBoundaries(months)
        assertEquals(listOf(0f to 2019, 31f to 2021, 62f to 2022, 93f to 2023, 124f to 2024, 155f to 0), boundaries.map { it.first to it.second })
        // Labels sit midway between neighbouring boundaries, for example (0 + 31) / 2 = 15.5, so
        // six boundaries give five labels.
        assertEquals(listOf(15.5f, 46.5f, 77.5f, 108.5f, 139.5f), view.computeLabelPositions(boundaries))

        view.showPerformance(Performance(months = months), fiveYears = true)
        // The x axis ends at the last boundary, 155.
        assertEquals(155f, view.xAxis.mAxisMaximum)
        // showPerformance draws one limit line per boundary.
        assertEquals(boundaries.size, view.xAxis.limitLines.size)
    }

    @Test
    fun openingAnInvestmentSelectsItByKindAndTheDatesFollowTheValuation() = runBlocking {
        val repository = PortfoliosActivityRepositoryImpl()
        repository.updateActiveInvestment(Investment(portfolioId = "P-1", type = Investment.InvestmentType.PORTFOLIO))
        repository.updateActiveInvestment(Investment(portfolioId = "L-7", type = Investment.InvestmentType.LIFE_INSURANCE))
        // The life insurance's screens load the selected id, and its list marks the insurance chosen.
        assertEquals("L-7", repository.selectedPortfolioId.value)
        assertEquals("L-7", repository.selectedLifeInsuranceId.value)
        assertEquals(Investment.InvestmentType.LIFE_INSURANCE, repository.selectedInvestmentType.value)
        // No Portfolio object has been selected, since an Investment carries only its id, so
        // portfolio() stays null.
        assertNull(repository.portfolio().value)

        // selectPortfolio replaces the id that the life insurance set.
        repository.selectPortfolio(Portfolio(id = "P-2", valuationDate = "2024-06-28", serviceTypeValue = "DPM"))
        assertEquals("P-2", repository.selectedPortfolioId.value)
        // This build is Belgian: the default range runs from 31 December before the valuation year
        // to the valuation date.
        val range = PortfolioDatesUseCase(repository).getPortfolioDates(startOfYear, today).first()
        // 31 December 2023 is the last day of the year before the valuation date's year, 2024.
        assertEquals(LocalDate.of(2023, 12, 31), range.dateRange.startDate)
        assertEquals(LocalDate.of(2024, 6, 28), range.dateRange.endDate)
    }
}
