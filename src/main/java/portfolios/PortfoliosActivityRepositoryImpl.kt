package portfolios

import app.investments.portfolio.Portfolio
import app.investments.portfolio.ServiceType
import com.priletia.shared.investments.model.Investment
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Keeps the selection in memory. Opening an investment selects its id as the portfolio or the life
 * insurance, by its type; selecting another portfolio keeps the opened investment.
 */
class PortfoliosActivityRepositoryImpl : PortfoliosActivityRepository {

    private val activeInvestment = MutableStateFlow<Investment?>(null)
    private val investmentType = MutableStateFlow(Investment.InvestmentType.PORTFOLIO)
    private val portfolioId = MutableStateFlow<String?>(null)
    private val lifeInsuranceId = MutableStateFlow<String?>(null)
    private val selectedPortfolio = MutableStateFlow<Portfolio?>(null)
    private val error = MutableStateFlow<String?>(null)
    private val serviceType = MutableStateFlow<ServiceType?>(null)

    override val selectedInvestmentType: StateFlow<Investment.InvestmentType> = investmentType.asStateFlow()
    override val selectedPortfolioId: StateFlow<String?> = portfolioId.asStateFlow()
    override val selectedLifeInsuranceId: StateFlow<String?> = lifeInsuranceId.asStateFlow()

    override fun updateActiveInvestment(investment: Investment) {
        activeInvestment.value = investment
        val type = investment.type ?: Investment.InvestmentType.PORTFOLIO
        investmentType.value = type
        // The opened investment's id is the selected one (a life insurance's as well: its screens load it).
        if (type == Investment.InvestmentType.LIFE_INSURANCE) lifeInsuranceId.value = investment.portfolioId
        if (portfolioId.value != investment.portfolioId) {
            selectedPortfolio.value = null
            serviceType.value = null
        }
        portfolioId.value = investment.portfolioId
    }

    override fun selectPortfolio(id: String) {
        // The selected id is the one the opened investment's screens load (LifeInsurancesViewModel
        // follows it too); the life insurance list marks the insurance chosen. Details of an earlier
        // portfolio no longer apply.
        if (investmentType.value == Investment.InvestmentType.LIFE_INSURANCE) lifeInsuranceId.value = id
        if (portfolioId.value != id) {
            selectedPortfolio.value = null
            serviceType.value = null
        }
        portfolioId.value = id
    }

    override fun activePortfolio(): StateFlow<Portfolio?> = portfolio()

    override fun investmentType(): StateFlow<Investment.InvestmentType> = selectedInvestmentType

    override fun selectPortfolio(portfolio: Portfolio) {
        selectedPortfolio.value = portfolio
        serviceType.value = portfolio.getServiceType()
        portfolioId.value = portfolio.id
    }

    override fun portfolio(): StateFlow<Portfolio?> = selectedPortfolio.asStateFlow()

    override fun portfolioIdFlow(): StateFlow<String?> = selectedPortfolioId

    override fun serviceTypeFlow(): StateFlow<ServiceType?> = serviceType.asStateFlow()

    override fun errorMessage(): StateFlow<String?> = error.asStateFlow()
}
