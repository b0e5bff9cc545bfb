/*
 * Lists the life insurances held by the activity-scoped PortfoliosViewModel and lets the user pick
 * one. onCreateView inflates the binding, and onViewCreated fills its list. Choosing a row tracks
 * an event, passes the insurance id to repository.selectPortfolio and pops the back stack.
 */
package app.hilt.fragments

import analytics.Analytics
import analytics.AnalyticsEvents.AnalyticsEvent as AnalyticsEvents
import portfolios.PortfoliosActivityRepository
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import dashboard2.LifeInsuranceAdapter
import portfolio.binding.PortfolioSwitchBinding
import galbevex.viewmodel.PortfoliosViewModel

class SwitchLifeInsuranceFragment : TransferInjectedFragment() {
    /**
     * Set in onCreateView, so it must not be read before that call.
     */
    private lateinit var binding: PortfolioSwitchBinding
    private val viewModel by activityViewModels<PortfoliosViewModel>()
    /**
     * Must be assigned before onViewCreated runs, because the adapter reads it there.
     */
    lateinit var repository: PortfoliosActivityRepository

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PortfolioSwitchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Analytics.trackScreen("portfolio:switch_life_insurance")

        // When the view model has no items, the adapter shows an empty list.
        val lifeInsurances = viewModel.items ?: emptyList()
        binding.portfoliosList.adapter = LifeInsuranceAdapter(repository, lifeInsurances) { lifeInsurance ->
            Analytics.track(AnalyticsEvents.LIFE_INSURANCE_OVERVIEW_SWITCH_LIFE_INSURANCE)
            // An insurance with a null id selects nothing, but the screen is still popped.
            lifeInsurance.id?.let { repository.selectPortfolio(it) }
            // Return to the previous screen once an insurance has been picked
            requireActivity().supportFragmentManager.popBackStack()
        }
    }

    companion object {
        const val ID = "pbi_life_insurance_switch_page"
    }
}
