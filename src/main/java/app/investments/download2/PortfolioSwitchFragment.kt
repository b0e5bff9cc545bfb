/*
 * Lists the portfolios held by the activity-scoped view model and marks the one the repository has
 * selected. A tap records the choice in the repository and then pops this page off the activity
 * back stack. onCreateView stores the binding, and onViewCreated then builds the list adapter from
 * it.
 */
package app.investments.download2

import analytics.Analytics
import analytics.AnalyticsEvents
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.investments.portfolio.Portfolio
import app.portfolio.ui.PortfolioAdapter
import app.portfolio3.PortfolioViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import portfolio.binding.PortfolioSwitchBinding
import portfolios.PortfoliosActivityRepository

@AndroidEntryPoint
class PortfolioSwitchFragment : HiltFragmentThree() {

    companion object {
        const val ID = "pbi_portfolio_switch_page"
    }

    /**
     * Scoped to the activity, so this page sees the same portfolio list that PortfoliosFragment
     * observes.
     */
    private val viewModel by activityViewModels<PortfolioViewModel>()

    lateinit var binding: PortfolioSwitchBinding

    @Inject
    lateinit var repository: PortfoliosActivityRepository

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return PortfolioSwitchBinding.inflate(
            inflater,
            container,
            false
        ).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Analytics.trackScreen("portfolio:switch_portfolio")
        // The selected id is read only once, when the list is built; a null portfolio list becomes
        // an empty one.
        binding.portfoliosList.adapter = PortfolioAdapter(
            viewModel.portfolios.orEmpty(),
            repository.selectedPortfolioId.value,
            ::onPortfolioSelected
        )
    }

    private fun onPortfolioSelected(portfolio: Portfolio) {
        // A switch is recorded only for a portfolio that has an id and differs from the current
        // selection, so tapping the current one does not fire the analytics event.
        if (portfolio.portfolioId != null && repository.selectedPortfolioId.value != portfolio.portfolioId) {
            Analytics.track(AnalyticsEvents.AnalyticsEvent.PORTFOLIO_OVERVIEW_SWITCH_PORTFOLIO)
            repository.selectPortfolio(portfolio)
        }
        // Runs on every tap. It reverses the transaction in
        // PortfoliosFragment.onSwitchPortfolioClicked, removing this page and showing the hidden
        // overview again.
        requireActivity().supportFragmentManager.popBackStack()
    }

}
