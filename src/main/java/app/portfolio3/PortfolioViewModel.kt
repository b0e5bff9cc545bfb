/*
 * Loads the user's portfolios and decides which page sections to show for the selected portfolio.
 * On creation it subscribes to the repository's selected-portfolio flow, rebuilding sections for
 * each distinct non-null portfolio, and then starts loading. A successful load stores the list and
 * re-selects the portfolio matching the remembered id. Progress and outcome reach observers
 * through loadState as LOADING, then DONE, NO_DATA or ERROR.
 */
package app.portfolio3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.dashboard.isDpmOrAdvisoryService
import app.investments.portfolio.Portfolio
import app.investments.portfolio.PortfolioPageType
import app.investments.portfolio.repository.OperationsRepository
import portfolios.PortfoliosActivityRepository
import state.LoadState
import app.result.ApiResult
import app.transactions.FeatureToggles
import app.transactions.transactionsEnabled
import environment.isDweblogicEnabled
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class PortfolioViewModel(
        private val repository: OperationsRepository,
        private val portfoliosActivityRepository: PortfoliosActivityRepository,
        private val toggles: FeatureToggles
) : ViewModel() {

    var portfolios: List<Portfolio>? = null
        private set

    /**
     * Same flow as LiveData, so unlike the filtered subscription in init it can deliver null.
     */
    val selectedPortfolio =
            portfoliosActivityRepository.portfolio().asLiveData(viewModelScope.coroutineContext)

    private val loadStateMutable = MutableLiveData<LoadState>()
    val loadState: LiveData<LoadState> = loadStateMutable

    private val sectionsMutable =
            MutableLiveData<List<PortfolioPageType>>(emptyList())
    val sections: LiveData<List<PortfolioPageType>> = sectionsMutable

    init {
        // React to portfolio changes
        portfoliosActivityRepository.portfolio().filterNotNull()
            .distinctUntilChanged()
            .onEach {
                updateSections(it)
            }
            .launchIn(viewModelScope)

        loadPortfolios()
    }

    fun updateSections(portfolio: Portfolio) {
        // The order of the adds fixes the display order; e.g. with only the income toggle on and a
        // service that is neither DPM nor advisory, the result is [OVERVIEW, INCOME].
        val newSections = mutableListOf<PortfolioPageType>()

        // Overview is always visible
        newSections.add(PortfolioPageType.OVERVIEW)

        // Results section requires feature toggle AND valid service type

        if (toggles.portfoliosPageResults && isEligibleServiceType(portfolio.getServiceTypeName())) {
            newSections.add(PortfolioPageType.RESULTS)
        }

        // Income section is visible if feature enabled
        if (toggles.portfoliosPageIncome) {
            newSections.add(PortfolioPageType.INCOME)
        }

        // Transactions section
        if (toggles.transactionsEnabled()) {
            newSections.add(PortfolioPageType.TRANSACTIONS)
        }

        // Sustainability section requires DPM or Advisory service type
        if (isDpmOrAdvisoryService(portfolio.getServiceType())) {
            newSections.add(PortfolioPageType.SUSTAINABILITY)
        }

        sectionsMutable.value = newSections
    }

    /**
     * True when a name exists and either isDweblogicEnabled() is false or the name lacks "Conseil
     * Spécialisé", ignoring case; e.g. "conseil spécialisé plus" is eligible only with dweblogic
     * off, and null never is.
     */
    private fun isEligibleServiceType(serviceType: String?): Boolean {
        return serviceType != null && !isDweblogicEnabled()  ||
                serviceType != null && !serviceType.contains("Conseil Spécialisé", ignoreCase = true)
    }

    fun loadPortfolios() {
        viewModelScope.launch {
            // Set before the request, so observers see progress until a result state replaces it.
            loadStateMutable.value = LoadState.LOADING

            when (val result = repository.fetchPortfolios(toggles.isPortfolioEnabled())) {
                is ApiResult.Success -> {
                    portfolios = result.value?.portfolios

                    // A null list (null value or null portfolios) does not count as empty here, so
                    // it ends in DONE with nothing restored.
                    if (portfolios?.isEmpty() == true) {
                        loadStateMutable.value = LoadState.NO_DATA
                    } else {
                        restoreSelectedPortfolio(portfolios)
                        loadStateMutable.value = LoadState.DONE
                    }
                }

                is ApiResult.Failure -> {
                    loadStateMutable.value = LoadState.ERROR
                }
            }
        }
    }

    private fun restoreSelectedPortfolio(portfolios: List<Portfolio>?) {
        // Passes the freshly loaded instance whose id matches the remembered selection back to the
        // repository; no match leaves the selection as it was.
        portfolios?.firstOrNull { it.portfolioId == portfoliosActivityRepository.selectedPortfolioId.value }
            ?.apply { portfoliosActivityRepository.selectPortfolio(this) }
    }
}
