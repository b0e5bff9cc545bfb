/*
 * Checks dashboard rules without the Robolectric runner: filterByInvestmentType,
 * isDpmOrAdvisoryService and LoadState.isError. Null inputs are covered as well as an empty
 * Investments.
 */
package app.dashboard

import app.investments.portfolio.Investments
import app.investments.portfolio.ServiceType
import com.priletia.shared.investments.model.Investment
import com.priletia.shared.investments.model.Investment.InvestmentType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import state.LoadState

/** The dashboard's rules: which investments a section lists, which services count as managed, what is an error. */
class DashboardRulesTest {

    @Test
    fun eachSectionListsOnlyItsInvestmentType() {
        // The investment with a null type is listed under neither section.
        val investments = Investments(investments = listOf(
            Investment(portfolioId = "P-1", type = InvestmentType.PORTFOLIO),
            Investment(portfolioId = "LI-1", type = InvestmentType.LIFE_INSURANCE),
            Investment(portfolioId = "X", type = null),
        ))
        assertEquals(listOf("P-1"), filterByInvestmentType(investments, InvestmentType.PORTFOLIO).map { it.portfolioId })
        assertEquals(listOf("LI-1"), filterByInvestmentType(investments, InvestmentType.LIFE_INSURANCE).map { it.portfolioId })
        assertTrue(filterByInvestmentType(null, InvestmentType.PORTFOLIO).isEmpty())
        // Both a null Investments and one built with defaults give an empty list.
        assertTrue(filterByInvestmentType(Investments(), InvestmentType.PORTFOLIO).isEmpty())
    }

    @Test
    fun onlyAdvisedAndManagedPortfoliosCountAndBothFailuresAreErrors() {
        assertTrue(isDpmOrAdvisoryService(ServiceType.DPM))
        assertTrue(isDpmOrAdvisoryService(ServiceType.ADVISORY_SERVICE_TYPE))
        assertFalse(isDpmOrAdvisoryService(ServiceType.EXECUTION_ONLY_SERVICE_TYPE))
        // A null service type counts as neither managed nor advised.
        assertFalse(isDpmOrAdvisoryService(null))
        // values() follows declaration order, so this also checks that ERROR is declared before
        // CONNECTION_ERROR and that no other state counts as an error.
        assertEquals(listOf(LoadState.ERROR, LoadState.CONNECTION_ERROR), LoadState.values().filter { it.isError() })
    }
}
