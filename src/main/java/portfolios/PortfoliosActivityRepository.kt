package portfolios

import app.investments.portfolio.Portfolio
import com.priletia.shared.investments.model.Investment
import kotlinx.coroutines.flow.StateFlow

/**
 * What the investments screens share while the portfolios activity is open: the investment opened
 * from the dashboard, the portfolio or life insurance selected in it, and the portfolio's details.
 */
interface PortfoliosActivityRepository {

    /** The kind of the investment opened; a portfolio until another kind is opened. */
    val selectedInvestmentType: StateFlow<Investment.InvestmentType>

    /** The id of the selected portfolio, or null while none is selected. */
    val selectedPortfolioId: StateFlow<String?>

    /** The id of the selected life insurance, or null while none is selected. */
    val selectedLifeInsuranceId: StateFlow<String?>

    /** Stores the investment the client opened from the dashboard and selects it. */
    fun updateActiveInvestment(investment: Investment)

    /** The investment opened from the dashboard, or null. */
    fun activePortfolio(): Investment?

    /** Selects a portfolio of the client, e.g. from the portfolio switcher. */
    fun selectPortfolio(portfolio: Portfolio)

    /** The details of the selected portfolio, null until they are known. */
    fun portfolio(): StateFlow<Portfolio?>

    /** The message of the last failure to load the portfolios, or null. */
    fun errorMessage(): StateFlow<String?>
}
