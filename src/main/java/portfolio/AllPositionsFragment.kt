/*
 * Shows the portfolio's positions by watching the load state of a GalbeVexViewModel and switching
 * between skeleton, list, empty and error views. onViewCreated creates an empty position adapter
 * and registers loadStateObserver on the view lifecycle, so each state change runs onStateChanged
 * until the view is destroyed. A finished load reads positions from the view model's performance
 * response. Tapping a position opens its details. The retry action on an error asks the view model
 * to load performance again.
 */
package portfolio

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.priletia.core.resources.R
import com.priletia.shared.investments.model.Investment.InvestmentType
import com.priletia.shared.investments.model.Position
import app.portfolio2.showPositionDetails
import app.analytics.investments.trackSortPortfolioPositions
import app.ui.dialog.ConnectionErrorDialog
import app.ui.focus.hideKeyboard
import app.transactions.FeatureToggles
import app.investments.ui.PositionAdapter
import portfolio4.GalbeVexViewModel
import ui.navigation.FragmentNavigator
import app.di.fragment.PopupListener.PopupItem
import state.LoadState
import analytics.Analytics
import analytics.AnalyticsEvents.AnalyticsEvent
import javax.inject.Inject

class AllPositionsFragment : Hilt_AllPositionsFragment() {

    /**
     * Scoped to the activity, so this fragment shares one instance and its loaded data with other
     * fragments of the same activity that request it.
     */
    private val viewModel by activityViewModels<GalbeVexViewModel>()

    @Inject
    lateinit var navigationDelegate: FragmentNavigator

    @Inject
    lateinit var featureToggles: FeatureToggles

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Analytics.trackScreen("portfolio:all_positions")
        // The adapter starts with no rows; positions are submitted only when onStateChanged
        // reaches DONE with a non-empty list.
        positionRecycler = PositionAdapter(emptyList(), true, ::onPositionClick)

                viewModel.loadState.observe(viewLifecycleOwner, loadStateObserver)
    }

    /**
     * Created while the fragment is constructed, so it already exists when onViewCreated registers
     * it.
     */
    private val loadStateObserver = Observer<LoadState>(::onStateChanged)

    private fun onStateChanged(state: LoadState) {
        binding.setViewModel(state)

        when (state) {
            LoadState.LOADING -> showSkeleton()
            LoadState.DONE -> {
                // A missing response and an empty list are handled alike: both clear the stored
                // positions and show the empty state.
                val positions = viewModel.performanceResponse?.positions
                if (positions == null || positions.isEmpty()) {
                    this.positions = emptyList()
                    showEmptyState()
                } else {
                    // The sort button is bound only when there is something to sort, and the list
                    // is submitted as a new mutable copy, separate from the list kept in
                    // this.positions.
                    openSortOptions()
                    this.positions = positions
                    submitPositions(positions.toMutableList())
                }
            }
            // Shows the empty state without clearing this.positions, unlike the empty DONE case.
            LoadState.NO_DATA -> showEmptyState()
            LoadState.ERROR -> showLoadError()
            // Same error view and retry as ERROR, plus an alert about the missing connection.
            LoadState.CONNECTION_ERROR -> {
                showLoadError()
                ConnectionErrorDialog.showNoConnectionAlert(requireContext())
            }
            else -> { /*NO_OP*/
            }
        }
    }

    override fun onItemSelected2(item: PopupItem) {
        super.onItemSelected2(item)
        trackSortPortfolioPositions()
    }

    private fun openSortOptions() {
        bindSortButton(InvestmentType.PORTFOLIO, ::trackSortClick)
    }

    private fun trackSortClick() {
        Analytics.track(AnalyticsEvent.PORTFOLIO_ALL_POSITIONS_OPEN_SORT_POSITIONS_BY)
    }

    private fun onPositionClick(position: Position) {
        binding.root.hideKeyboard()
        Analytics.track(AnalyticsEvent.PORTFOLIO_ALL_POSITIONS_OPEN_POSITION_DETAILS)
        // Opinions details are shown only when the portfolio state holds a value that reports an
        // advisory mandate; with no value yet it defaults to false.
        showPositionDetails(
            position = position,
            activity = requireActivity(),
            detailsViewModel = detailsViewModel,
            navigationDelegate = navigationDelegate,
            opinionsDetailsVisibility = viewModel.portfolioState.value?.isAdvisoryMandate() ?: false
        )
    }

    @SuppressLint("StringFormatInvalid")
    private fun showLoadError() {
        // The message is formatted with the current portfolio id, which is null when no portfolio
        // is set.
        val errorMessage = getString(R.string.overview_asset_class_call_failed, viewModel.portfolio?.portfolioId)
        showError(errorMessage) { onRetryClick() }

    }

    private fun onRetryClick() {
        Analytics.track(AnalyticsEvent.PORTFOLIO_ALL_POSITIONS_REFRESH_ALL_POSITIONS)
        viewModel.loadPerformance()
    }

    companion object {
        const val ID = "portfolio_all_positions_fragment"
    }
}
