/*
 * Shows a portfolio's investment results screen. It collects three flows from an activity-scoped
 * ResultsViewModel while the view is at least STARTED, and uses them to redraw the date header,
 * the performance graph, the summary list and the asset class list. The load state decides which
 * of the skeleton, empty, error or content views are visible and which adapter backs the asset
 * class list; in the DONE case the results are read from the view model's current filter state.
 * Taps on tiles, the date icon, the retry link and asset class rows go back to the view model or
 * open tooltips, dialogs and positions screens through the injected navigator.
 */
package app.investments.results

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.fragments.DateRangeDialogFragment
import app.navigation.fragments.FragmentNavigator
import app.portfolio.analytics.trackAllPositionsClick
import app.portfolio.analytics.trackAssetClassCard
import app.portfolio.analytics.trackAssetClassInfoClick
import app.portfolio.analytics.trackDatePickerClick
import app.portfolio.analytics.trackDatePickerSetClick
import app.portfolio.analytics.trackRefreshClick
import app.portfolio.analytics.trackResultsSummaryTooltip
import app.results.ActionEvent
import app.results.viewmodel.ResultsViewModel
import app.transactions.FeatureToggles
import viewbinding.viewBinding
import app.ui.dialog.ConnectionErrorDialog
import app.ui.focus.dpToPx
import app.ui2.addDividerDecoration
import com.priletia.core.resources.R as ResourceIds
import com.priletia.feature.results.fragment.args.ResultsPositionsArgs
import com.priletia.feature.results.state.ResultsUiState
import com.priletia.shared.investments.R as SharedResIds
import com.priletia.shared.investments.model.Performance
import com.priletia.shared.investments.ui.daterangedialog.DateRange
import performancegraph.PerformanceGraphState as PerformanceGraphComponentState
import state.LoadState as ResponseState
import dashboard.adapters.AssetClassAdapter
import dashboard.adapters.ResultsSummaryAdapter
import feature.results.binding.ResultsBinding
import investments.results.ResultsInfoTooltip
import investments.results.ResultsTooltipBuilder
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import zaldavo.ZaldaVoFragment
import ui.adapter.EmptyStateAdapter
import ui.adapter.ErrorBannerAdapter
import ui.adapter.StaticLayoutAdapter

class ResultsFragment : BaseFragment() {

    @Inject
    lateinit var toggles: FeatureToggles

    @Inject
    lateinit var navigation: FragmentNavigator

    /**
     * Scoped to the activity, so the same ResultsViewModel instance survives recreation of this
     * fragment and is shared with other fragments of that activity.
     */
    private val viewModel by activityViewModels<ResultsViewModel>()

    private val binding by viewBinding {
        ResultsBinding.inflate(layoutInflater)
    }

    /**
     * Kept as a property so every ResultsSummaryAdapter built in onResponseState gets the same
     * callback, which forwards the tapped view and event to onTileEvent.
     */
    val onEvent: (View, ActionEvent) -> Unit = { view: View, event: ActionEvent ->
        onTileEvent(view, event)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        // Stops layout transitions inside skeletonContainer from also animating its parents; the
        // layout must give skeletonContainer a LayoutTransition for this call to work.
        binding.skeletonContainer.layoutTransition.setAnimateParentHierarchy(false)
        // Ties data-binding observers to the view's lifecycle rather than the fragment's, so they
        // stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each flow gets its own launch because collect suspends until cancelled, so a second
        // collect in the same block would never start. repeatOnLifecycle cancels collection on
        // STOPPED and starts it again on STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.loadingStateFlow.collect(::onResponseState)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.filterState.collect(::onUiState)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.performance.collect(::onPerformanceGraphState)
            }
        }

        binding.assetClassList.addDividerDecoration()

        // The toggle is read once when the view is created. onResponseState also checks it for the
        // title, but it still assigns asset class adapters while the list is hidden.
        binding.assetClassTitle.visibility =
            if (toggles.isAssetClassesEnabled) View.VISIBLE else View.GONE
        binding.assetClassList.visibility =
            if (toggles.isAssetClassesEnabled) View.VISIBLE else View.GONE

        binding.assetClassInfoIcon.setOnClickListener {
            ResultsInfoTooltip.AssetClassTooltip().showTooltip(this, it)
            trackAssetClassInfoClick()
        }

        binding.summaryList.addDividerDecoration()

        // Tapping the date header clears the custom range instead of opening the picker; only
        // dateIcon opens the picker.
        binding.dateHeader.container.setOnClickListener {
            viewModel.resetDateRange()
        }

        // Same action as the listener of the ErrorBannerAdapter built in the ERROR branch.
        binding.errorItem.retryTextView.setOnClickListener {
            viewModel.updateState()
            trackRefreshClick()
        }

        binding.dateIcon.setOnClickListener {
            showDateRangePicker()
        }
    }

    /**
     * @return Unit
     */
    private fun showDateRangePicker() {
        val manager = requireActivity().supportFragmentManager
        val tag = DateRangeDialogFragment::class.java.name

        // The tag check stops a second picker from being added while one is already attached to
        // the activity's fragment manager.
        if (manager.findFragmentByTag(tag) == null) {
            trackDatePickerClick()
            // The picker opens on the range currently held in filterState. Its callback logs the
            // tap and then passes the chosen DateRange to the view model, and the change flows
            // back through filterState into onUiState.
            manager.beginTransaction().add(
                DateRangeDialogFragment.newInstance(
                    DateRange(
                        viewModel.filterState.value.startDate,
                        viewModel.filterState.value.endDate
                    ),
                    {
                        trackDatePickerSetClick()
                        viewModel.setDateRange(it)
                    }
                ),
                tag
            ).commit()
        }
    }

    /**
     * @param state ResultsUiState
     * @return Unit
     */
    private fun onUiState(state: ResultsUiState) = with(binding) {
        dateHeader.setValue(state.dateHeader)
        dateHeader.root.isVisible = state.isDateHeaderVisible
        notification.isVisible = state.isStartDateBeforeInfoVisible
        // The title is formatted with selectedStartDate on every emission, even when the
        // notification is hidden.
        notification.title = getString(
            ResourceIds.string.investments_results_date_selected_before,
            state.selectedStartDate
        )
    }

    private fun onPerformanceGraphState(state: PerformanceGraphComponentState): Unit = with(binding) {
        // The year index is narrowed with toInt before selectYear. A details tap opens the ZaldaVo
        // screen for the given Performance.
        performanceGraph.graph.setState(state,
            onYearClick = { index ->
                viewModel.selectYear(index.toInt())
            }, forceRefresh = {
                viewModel.forceRefreshPerformance()
            }, onDetailsClick = {
                showZaldaVo(it)
            })
    }

    /**
     * @param state ResponseState
     */
    @SuppressLint("StringFormatInvalid")
    private fun onResponseState(state: ResponseState) = with(binding) {
        // Each view below is shown for exactly one state. For CONNECTION_ERROR every one of them
        // is hidden, and the asset class list keeps whatever adapter it had. Example: LOADING
        // shows the three skeletons and two dividers and hides the rest; DONE with the toggle off
        // shows summaryList but not title.
        summaryList.isVisible = state == ResponseState.DONE
        noDataView.root.isVisible = state == ResponseState.NO_DATA
        title.isVisible =
            state == ResponseState.DONE && toggles.isAssetClassesEnabled
        assetClassSkeleton1.root.isVisible = state == ResponseState.LOADING
        skeletonDivider1.isVisible = state == ResponseState.LOADING
        assetClassSkeleton2.root.isVisible = state == ResponseState.LOADING
        skeletonDivider2.isVisible = state == ResponseState.LOADING
        assetClassSkeleton3.root.isVisible = state == ResponseState.LOADING
        errorItem.root.isVisible =
            state == ResponseState.ERROR

        when (state) {
            // Three static skeleton rows stand in for the asset class cards until data arrives.
            ResponseState.LOADING -> {
                // Display skeleton
                assetClassList.adapter = StaticLayoutAdapter(
                    SharedResIds.layout.overview_asset_class_skeleton_item, 3
                )
            }
            ResponseState.NO_DATA -> {
                // Empty state
                assetClassList.adapter = EmptyStateAdapter(
                    title = getString(
                        ResourceIds.string.generic_no_data_title,
                    ), message = getString(
                        ResourceIds.string.investments_results_no_data_text,
                    )
                )
            }
            // Only a dialog is shown here; no adapter is replaced.
            ResponseState.CONNECTION_ERROR -> {
                // Display connection error alert
                ConnectionErrorDialog.showNoConnectionAlert(requireContext())
            }
            // A null portfolioId becomes an empty string both in the error item and in the banner
            // text. The banner gets 8 dp side margins, converted to pixels for the current
            // display.
            ResponseState.ERROR -> {
                // Display error screen
                val id = viewModel.portfolioId.value
                errorItem.setErrorText(id.orEmpty())
                assetClassList.adapter = ErrorBannerAdapter(
                    errorText = getString(
                        ResourceIds.string.investments_results_error,
                        viewModel.portfolioId.value.orEmpty()
                    ),
                    left = dpToPx(8, resources),
                    right = dpToPx(8, resources),
                    listener = {
                        viewModel.updateState()
                        trackRefreshClick()
                    }
                )
            }
            ResponseState.DONE -> {
                // Display content
                val data = viewModel.filterState.value.results ?: return@with
                // Summary rows are built from the results and the toggles. Their tooltip taps come
                // back through onEvent.
                val summaryItems = ResultsTooltipBuilder.buildResultTooltips(
                    requireContext(), data, toggles
                )
                summaryList.adapter = ResultsSummaryAdapter(
                    summaryItems, onEvent
                )
                // The listener is set again on every DONE emission, replacing the previous one.
                title.setOnClickListener {
                    trackAllPositionsClick()
                    navigateToPositions(ResultsPositionsArgs.AllPositions)
                }

                // When no non-empty details come back, the asset class list keeps its last
                // adapter, for example the LOADING skeleton.
                data.getNonEmptyAssetClassesDetails()?.let { details ->
                    assetClassList.adapter =
                        AssetClassAdapter(details) { item ->
                            trackAssetClassCard(item)
                            // A null value or code is passed on as an empty string.
                            navigateToPositions(
                                ResultsPositionsArgs.AssetClassPositions(
                                    item.value.orEmpty(),
                                    item.code.orEmpty()
                                )
                            )
                        }
                }
            }
        }
    }

    /**
     * Pushes the performance details onto the back stack with the fixed tag "performance_details"
     * and a localized title.
     */
    private fun showZaldaVo(performance: Performance) {
        val componentActivity = requireActivity()
        val fragment = ZaldaVoFragment.newInstance(performance)
        val title = getString(ResourceIds.string.investments_performance_details)
        navigation.showFragmentWithBackstack(
            componentActivity, fragment,
            "performance_details", title
        )
    }

    /**
     * Handles click events for summary list items
     * @param view View
     * @param event ActionEvent
     */
    private fun onTileEvent(view: View, event: ActionEvent) {
        // track click event on item
        trackResultsSummaryTooltip(event)
        // Tracking runs before the when, so every event is logged, including the two that open
        // bottom sheets.
        when (event) {
            ActionEvent.ShowGrossResultTooltip -> {
                ResultsInfoTooltip.GrossResultTooltip().showTooltip(
                    this, view
                )
            }
            ActionEvent.ShowGrossResultPercentageTooltip -> {
                ResultsInfoTooltip.GrossResultPercentageTooltip().showTooltip(
                    this, view
                )
            }
            ActionEvent.ShowNetResultTooltip -> {
                ResultsInfoTooltip.NetResultTooltip().showTooltip(
                    this, view
                )
            }
            ActionEvent.ShowGrossResults -> {
                showGrossResultsSheet()
            }
            ActionEvent.ShowNetResults -> {
                showNetResultsSheet()
            }
        }
    }

    /**
     * Both sheets are shown through the activity's fragment manager and tagged with their class
     * name.
     */
    private fun showGrossResultsSheet() =
        GrossResultsDialog().show(
            requireActivity().supportFragmentManager.beginTransaction(),
            GrossResultsDialog::class.java.name
        )

    private fun showNetResultsSheet() =
        NetResultsDialog().show(
            requireActivity().supportFragmentManager.beginTransaction(),
            NetResultsDialog::class.java.name
        )

    /**
     * Creates results positions fragment, fragment args and navigates to destination
     * @param args ResultsPositionsArgs
     */
    private fun navigateToPositions(args: ResultsPositionsArgs) {
        val componentActivity = requireActivity()
        val fragment = ResultsPositionsFragment.newInstance(
            args.toBundle()
        )
        // The title depends on the args subtype. AssetClassPositions puts its assetClass into the
        // formatted string; AllPositions uses a fixed string.
        val title = when (args) {
            ResultsPositionsArgs.AllPositions -> {
                getString(ResourceIds.string.investments_results_all_positions)
            }
            is ResultsPositionsArgs.AssetClassPositions -> {
                getString(
                    ResourceIds.string.investments_results_asset_class_positions,
                    args.assetClass
                )
            }
        }
        // Both kinds of positions screen share the tag "all_results_fragment".
        navigation.showFragmentWithBackstack(
            componentActivity, fragment,
            "all_results_fragment", title
        )
    }
}
