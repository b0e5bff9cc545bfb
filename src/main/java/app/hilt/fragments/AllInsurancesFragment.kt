/*
 * Shows the life insurance positions from the activity-scoped LifeInsurancesViewModel as a list
 * driven by its load state. onViewCreated installs a PositionAdapter, and each state emission then
 * goes through handleState, which picks the skeleton, error, empty or filled view. The error
 * view's refresh action reloads through the view model, and the result returns through the same
 * observer.
 */
package app.hilt.fragments

import analytics.Analytics
import analytics.AnalyticsEvents.AnalyticsEvent as AnalyticsEvents
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.analytics.investments.trackSortLifeInsurancePositions
import app.di.fragment.PopupListener
import app.investments.ui.PositionAdapter
import app.portfolio2.showPositionDetails
import app.transactions.FeatureToggles
import app.ui.focus.hideKeyboard
import com.priletia.core.resources.R
import com.priletia.shared.investments.model.Investment
import com.priletia.shared.investments.model.Position
import galbevex.viewmodel.LifeInsurancesViewModel
import ui.navigation.FragmentNavigator
import state.LoadState

class AllInsurancesFragment : BaseComponentFragment() {
    /**
     * Scoped to the activity, so this fragment shares the instance and its loaded insurance with
     * other fragments of that activity.
     */
    val viewModel by activityViewModels<LifeInsurancesViewModel>()
    lateinit var navigationDelegate: FragmentNavigator
    lateinit var toggles: FeatureToggles

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = PositionAdapter(
            emptyList(),
            true
        ) { onPositionClicked(it) }
        positionRecycler = adapter
        // Bound to viewLifecycleOwner, so no state reaches handleState after the view is
        // destroyed.
        viewModel.state.observe(viewLifecycleOwner) { handleState(it) }
    }

    private fun handleState(state: LoadState?) {
        // The binding gets every state, including null, before the branch below picks which view
        // to show.
        binding.setViewModel(state)
        when (state) {
            LoadState.LOADING -> showSkeleton()
            LoadState.ERROR, LoadState.CONNECTION_ERROR -> showError()
            LoadState.DONE -> {
                val position = viewModel.insurance?.positions
                // A missing insurance, null positions and zero positions all end in the empty
                // state, so DONE with 0 positions looks the same as NO_DATA.
                if (!position.isNullOrEmpty()) {
                    addSortMenu()
                    // The list is kept in the inherited positions field, and the adapter gets a
                    // separate mutable copy.
                    positions = position
                    submitPositions(position.toMutableList())
                } else {
                    showEmptyState()
                }
            }
            LoadState.NO_DATA -> showEmptyState()
            else -> {}
        }
    }

    private fun addSortMenu() {
        bindSortButton(Investment.InvestmentType.LIFE_INSURANCE) { onSortByClick() }
    }

    private fun onSortByClick() {
        Analytics.track(AnalyticsEvents.LIFE_INSURANCE_ALL_POSITIONS_OPEN_SORT_POSITIONS_BY)
    }

    fun showError() {
        showError(
            getString(R.string.overview_life_insurance_error)
        ) { onRefreshClick(it) }
    }

    private fun onRefreshClick(v: View) {
        Analytics.track(AnalyticsEvents.LIFE_INSURANCE_ALL_POSITIONS_REFRESH_ALL_POSITIONS)
        // No view is changed here, because the outcome of the reload arrives through the observer
        // set in onViewCreated.
        viewModel.loadInsurance()
    }

    override fun onItemSelected2(item: PopupListener.PopupItem) {
        super.onItemSelected2(item)
        // The inherited handling of the chosen sort item runs first, and the analytics call
        // follows it.
        trackSortLifeInsurancePositions()
    }

    private fun onPositionClicked(position: Position) {
        binding.root.hideKeyboard()
        Analytics.track(AnalyticsEvents.LIFE_INSURANCE_ALL_POSITIONS_OPEN_POSITION_DETAILS)
        showPositionDetails(

            position,
            requireActivity(),
            detailsViewModel,
            navigationDelegate,
            false
        )
    }

    companion object {
        const val ID = "life_insurance_all_insurances_fragment"
    }
}
