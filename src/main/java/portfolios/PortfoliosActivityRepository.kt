package portfolios

import app.investments.portfolio.Portfolio
import app.investments.portfolio.ServiceType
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

    /** The details of the selected portfolio, null until they are known (the same as portfolio()). */
    fun activePortfolio(): StateFlow<Portfolio?>

    /** The kind of the investment opened (the same as selectedInvestmentType). */
    fun investmentType(): StateFlow<Investment.InvestmentType>

    /** Selects a portfolio of the client, e.g. from the portfolio switcher. */
    fun selectPortfolio(portfolio: Portfolio)

    /**
     * Selects a portfolio or life insurance of the client by its id (the switchers); the details of
     * another portfolio are dropped until they are known.
     */
    fun selectPortfolio(id: String)

    /** The details of the selected portfolio, null until they are known. */
    fun portfolio(): StateFlow<Portfolio?>

    /** The id of the selected portfolio (the same as selectedPortfolioId). */
    fun portfolioIdFlow(): StateFlow<String?>

    /** The service type of the selected portfolio, null until its details are known. */
    fun serviceTypeFlow(): StateFlow<ServiceType?>

    /** The message of the last failure to load the portfolios, or null. */
    fun errorMessage(): StateFlow<String?>
}
