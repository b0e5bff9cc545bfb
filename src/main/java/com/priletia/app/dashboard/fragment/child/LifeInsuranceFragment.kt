/*
 * Shows the dashboard's life insurance policies, driven by the same activity-scoped
 * investmentsState as InvestmentsFragment. The widget appears only when loading is DONE and
 * lifeInsurancePolicies is non-empty; every other state hides it. Each visibility change is
 * mirrored into the view model through setIncludeLoans.
 */
package com.priletia.app.dashboard.fragment.child

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.priletia.app.dashboard.fragment.base.BaseLifeInsuranceFragment
import app.dashboard.hasFullAccess
import app.dashboard.viewmodel.DashboardViewModel
import app.databinding.DashboardLifeInsuranceBinding
import portfolios.PortfoliosActivityRepository
import state.LoadState
import rg.ViewBindingDelegate
import dashboard.LifeInsuranceAdapter
import javax.inject.Inject

class LifeInsuranceFragment : BaseLifeInsuranceFragment() {

    val binding by ViewBindingDelegate(this) { DashboardLifeInsuranceBinding.inflate(layoutInflater) }
    private val viewModel: DashboardViewModel by activityViewModels()

    @Inject
    lateinit var portfoliosRepository: PortfoliosActivityRepository

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without full access the life insurance widget stays hidden.
        if (!hasFullAccess()) {
            setLifeInsuranceVisible(false)
            // Returning before observing means later loads never show the widget for this view.
            return
        }

        viewModel.investmentsState.observe(viewLifecycleOwner) { handleState(it) }
    }

    private fun handleState(state: LoadState?) {
        // Bound on every state, before visibility is decided.
        binding.setInsuranceItem(viewModel.investmentsResponse)

        if (state === LoadState.DONE) {
            val items = viewModel.lifeInsurancePolicies
            val hasInsurance = items.isNotEmpty()
            setLifeInsuranceVisible(hasInsurance)
            if (hasInsurance)
                binding.recyclerView.adapter = LifeInsuranceAdapter(
                    items,
                    portfoliosRepository::updateActiveInvestment)
        } else {
            setLifeInsuranceVisible(false)
        }
    }

    fun setLifeInsuranceVisible(isVisible: Boolean) {
        binding.rootLayout.isVisible = isVisible
        // Keeps the view model's loan inclusion flag equal to the widget's visibility.
        viewModel.setIncludeLoans(isVisible)
    }
}
