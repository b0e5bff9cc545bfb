package portfolio

import analytics.Analytics
import analytics.AnalyticsEvents.AnalyticsEvent
import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.emerald.theme.EmeraldTheme as EmeraldTheme2
import app.investments.portfolio.Portfolio
import app.investments.portfolio.PortfolioPageType
import app.investments.ui.AssetClassAdapter
import app.portfolio2.openAssetClass
import app.transactions.FeatureToggles
import ui.adapter.EmptyStateAdapter
import ui.adapter.ErrorBannerAdapter
import ui.adapter.StaticLayoutAdapter
import viewbinding.viewBinding
import app.ui.dialog.ConnectionErrorDialog
import app.ui.dialog.MoneyFormatter
import app.ui.focus.dpToPx
import app.ui.focus.setOnClickAction
import app.ui.focus.toEpochMillis
import ui.navigation.AssetClassNavigator
import ui.navigation.FragmentNavigator
import app.ui.widgets.TileCard
import ui.windowbuilder.WindowBuilder
import ui.windowbuilder.buildWindow
import ui.windowbuilder.showOn
import app.ui2.addDividerDecoration
import com.calrinor.mobi.emerald.theme.R as ThemeResources
import com.priletia.core.resources.R as ResourceIds
import portfolio.binding.GalbeVexBinding as FragmentGalbeVexBinding
import com.priletia.shared.investments.R as InvestmentsResources
import com.priletia.shared.investments.model.AssetClass
import com.priletia.shared.investments.model.Performance
import performancegraph.PerformanceGraphState as PerformanceGraphComponentState
import contentstate.model.TextSpec
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import state.LoadState
import portfolio2.AssetClasses
import zaldavo.ZaldaVoFragment
import portfolio4.AssetClassViewModel
import portfolio4.GalbeVexNewsState
import portfolio4.GalbeVexViewModel
import portfolio4.GalbeVexYtdInfoState as PortfolioYtdInfoState
import portfolios.PortfoliosActivityRepository

@AndroidEntryPoint
class GalbeVexFragment : GalbeVexBaseFragment() {

    companion object {
        const val ID = "portfolio_overview_fragment"
    }

    private val binding by viewBinding<FragmentGalbeVexBinding> { createBinding(layoutInflater) }

    @Inject
    lateinit var toggles: FeatureToggles

    @Inject
    lateinit var repository: PortfoliosActivityRepository

    @Inject
    lateinit var navigationDelegate: FragmentNavigator

    @Inject
    lateinit var portfolioOpinionsNavigationDelegate: AssetClassNavigator

    /**
     * Activity-scoped, so this state is shared with other fragments of the same activity and
     * outlives this view.
     */
    private val overviewViewModel: GalbeVexViewModel by activityViewModels()

    private val assetDetailViewModel: AssetClassViewModel by activityViewModels()

    private fun createBinding(inflater: LayoutInflater): FragmentGalbeVexBinding =
            FragmentGalbeVexBinding.inflate(layoutInflater)

    private fun onAssetClassClick(assetClass: AssetClass) =
        openAssetClass(assetDetailViewModel, requireActivity(), assetClass, navigationDelegate)

    private fun onRefreshClick(view: View) {
        Analytics.track(AnalyticsEvent.PORTFOLIO_OVERVIEW_REFRESH_ASSET_CLASSES_DETAILS)
        overviewViewModel.loadPerformance()
    }

    private fun onDatePicked(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        // DatePicker months are zero-based and LocalDate months run 1–12, so a picked month of 0
        // becomes January (1).
        val pickedDate = LocalDate.of(year, month + 1, dayOfMonth)
        overviewViewModel.setStartDate(pickedDate)
    }

    private fun resetTimeMachineClick() = toggleTimeMachine()
    private fun handleAllPositionsClick() = showAllPositions()
    private fun timeMachineClick() = showDatePicker()

    private fun downloadClick() = openDownloadDropdown()

    private fun onPerformanceState(state: PerformanceGraphComponentState) = setPerformanceState(state)

    private val overviewObserver = Observer<Portfolio?> { onPortfolioData(it) }


    private val stateObserver = Observer<LoadState> { onStateChanged(it) }

    private val ytdObserver = Observer<PortfolioYtdInfoState> { onYtdStateChanged(it) }

    /**
     * Every state except DONE swaps the whole list adapter. DONE keeps or creates an
     * AssetClassAdapter.
     */
    private fun onStateChanged(state: LoadState) {
        when (state) {
            LoadState.ERROR -> showError()
            LoadState.CONNECTION_ERROR -> {
                ConnectionErrorDialog.showNoConnectionAlert(requireContext())
                showError()
            }
            // During loading the list shows five skeleton rows in place of real content.
            LoadState.LOADING -> binding.positionList.adapter = StaticLayoutAdapter(InvestmentsResources.layout.overview_asset_class_skeleton_item, 5)
            LoadState.DONE -> {
                val response = overviewViewModel.performanceResponse
                // A null response leaves the screen unchanged even though loading is done.
                response?.apply {
                    binding.totalAmount = portfolioTotalMarketValue
                    updateTotal(this)
                    showAssetClasses(assetClassesDetails)
                }
            }
            LoadState.NO_DATA -> binding.positionList.adapter = EmptyStateAdapter(
                    title = getString(ResourceIds.string.generic_no_data_title),
                    message = getString(ResourceIds.string.overview_portfolio_no_data)
            )
            else -> Unit
        }
    }

    /**
     * Setting the start date back to today leaves the earlier-date view.
     */
    private fun toggleTimeMachine() = overviewViewModel.setStartDate(overviewViewModel.today)

    private fun updateTotal(response: AssetClasses) {
        // While the start date is today, the total comes from the repository's portfolio. For an
        // earlier start date it comes from the response. A missing value reads as 0.0.
        val amount = if (overviewViewModel.startDateIsToday.value == true) {
            repository.portfolio().value?.totalValue ?: 0.0
        } else {
            response.portfolioTotalMarketValue.value ?: 0.0
        }
        binding.subtitleText.contentDescription = MoneyFormatter.amountInWords(
                amount = amount,
                eurosWords = getString(ResourceIds.string.dashboard_loans_euros_wording),
                singularCent = getString(ResourceIds.string.dashboard_loans_singular_cent_wording),
                pluralCent = getString(ResourceIds.string.dashboard_loans_plural_cent_wording)
        )
    }

    @SuppressLint("StringFormatInvalid")
    private fun showError() {
        // The error banner replaces the list content. Its retry button reloads through
        // onRefreshClick.
        binding.positionList.adapter = ErrorBannerAdapter(
            errorText = getString(ResourceIds.string.overview_asset_class_call_failed, overviewViewModel.portfolio?.portfolioId),
            left = dpToPx(16, resources),
            top = dpToPx(24, resources),
            right = dpToPx(24, resources),
            bottom = dpToPx(16, resources)
        ) { view -> onRefreshClick(view) }
    }

    private fun showDatePicker() {
        Analytics.track(AnalyticsEvent.PORTFOLIO_OVERVIEW_SELECT_DATE)
        // No dialog is shown while the start date is null. The month is converted back to
        // zero-based, so March (3) opens the picker on index 2.
        overviewViewModel.startDate.value?.let { date ->
            val dialog = DatePickerDialog(requireContext(), { view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int ->
                onDatePicked(view, year, monthOfYear, dayOfMonth)
            }, date.year, date.monthValue - 1, date.dayOfMonth)
            // Dates after today cannot be picked. The limit is taken from the clock each time the
            // dialog opens.
            dialog.datePicker.maxDate = LocalDate.now().toEpochMillis()
            dialog.show()
        }
    }

    private fun openDownloadDropdown() {
        Analytics.track(AnalyticsEvent.PORTFOLIO_OVERVIEW_OPEN_DOWNLOAD_DROPDOWN)
        navigationDelegate.dismiss(requireActivity())
    }

    private fun showAllPositions() {
        Analytics.track(AnalyticsEvent.PORTFOLIO_OVERVIEW_SHOW_ALL_POSITIONS)
        navigationDelegate.showFragment(
                requireActivity(),
                AllPositionsFragment(),
                "portfolio_all_positions_fragment",
                getString(ResourceIds.string.portfolio_all_positions)
        )
    }

    @SuppressLint("QueryPermissionsNeeded")
    private fun openNews(newsLink: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(newsLink))
        // Without a handling app, starting the intent would throw ActivityNotFoundException. In
        // that case the click does nothing.
        if (intent.resolveActivity(requireContext().packageManager) != null) {
            startActivity(intent)
        }
    }

    private fun setPerformanceState(state: PerformanceGraphComponentState) {
        // While the graph is hidden, incoming states are dropped and not replayed later. Only the
        // next emission after it becomes visible is drawn.
        if (overviewViewModel.performanceGraphVisible.value == true) {
            binding.sortingFilter.graph.setState(
                state = state,
                onYearClick = { amount -> selectPerformanceIndex(amount.toInt()) },
                forceRefresh = { resetPerformance() },
                onDetailsClick = { openZaldaVo(it) }
            )
        }
    }

    private fun selectPerformanceIndex(index: Int) {
        overviewViewModel.selectYear(index)
    }

    private fun resetPerformance() {
        overviewViewModel.forceRefreshPerformance()
    }

    private fun openZaldaVo(performance: Performance) {
        navigationDelegate.showFragment(
                requireActivity(),
                ZaldaVoFragment.newInstance(performance),
                "performance_details",
                getString(ResourceIds.string.investments_performance_details)
        )
    }

    @SuppressLint("StringFormatInvalid")
    private fun showYtdTooltip(state: PortfolioYtdInfoState) {

        // Only this branch passes the start and end dates as format arguments. The other uses the
        // string without arguments.
        val tooltipSubtitle = if (state.shouldUseDateRangeForYtdInfo) {
            getString(ResourceIds.string.investments_portfolio_overview_ytd_subtitle, state.portfolioDateRange.formattedStartDate, state.portfolioDateRange.formattedEndDate)
        } else {
            getString(ResourceIds.string.investments_portfolio_overview_ytd_subtitle)
        }

        // A blank line separates the title from the subtitle.
        val tooltipText = getString(ResourceIds.string.investments_portfolio_overview_ytd_title) + "\n\n" + tooltipSubtitle

        val tooltip = buildWindow {
            fillTooltip(tooltipText, this)
        }
        tooltip.showOn(binding.footerIcon)
    }

    private fun fillTooltip(text: String, window: WindowBuilder) = with(window) {
        val buttonText = getString(ResourceIds.string.generic_close)

        startSlot = TextSpec.Plain(text)
        centerSlot = TextSpec.Plain(text)
        endSlot = TextSpec.Plain(buttonText)
    }

    private fun onYtdState(state: GalbeVexNewsState){
        val onNewsClick = View.OnClickListener { onNewsClick(state, it) }
        if (state.shouldShowNews) {
            binding.headerDivider.setOnClickListener(onNewsClick)
        }
    }

    private fun onNewsClick(state: GalbeVexNewsState, view: View) {
        openNews(state.newsLink)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showAssetClasses(list: List<AssetClass>) {
        // An adapter that already holds asset classes is refilled in place. After a skeleton,
        // error or empty-state adapter, a new AssetClassAdapter is built instead.
        if (binding.positionList.adapter is AssetClassAdapter) {
            (binding.positionList.adapter as? AssetClassAdapter)?.setAssetClasses(list)
            binding.positionList.adapter?.notifyDataSetChanged()
        } else {
            binding.positionList.adapter = AssetClassAdapter(list, repository.selectedInvestmentType.value) { onAssetClassClick(it) }
        }
    }

    private fun onPortfolioData(data: Portfolio?) {
        // A null portfolio is ignored, so the previous bindings stay on screen.
        data ?: return
        binding.overviewState = data
        overviewViewModel.setEndDate(data.getManagementBeginLocalDate())
        // This is recomputed for every portfolio emission, in addition to the check in
        // onCreateView.
        binding.infoIcon.visibility = if (overviewViewModel.isPerformanceSupported()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.transactionBanner.configure(PortfolioPageType.OVERVIEW, data.getServiceType())
        // The spoken amount is only replaced when a performance amount exists. Otherwise the
        // previous description is kept.
        if (context != null && data.performanceAmount != null) {
            binding.errorText.contentDescription = MoneyFormatter.amountInWords(
                    amount = data.performanceAmount ?: 0.0,
                    eurosWords = getString(ResourceIds.string.dashboard_loans_euros_wording),
                    singularCent = getString(ResourceIds.string.dashboard_loans_singular_cent_wording),
                    pluralCent = getString(ResourceIds.string.dashboard_loans_plural_cent_wording)
            )
        }

        data.performancePercentage?.let {
            binding.footerText.contentDescription = MoneyFormatter.formatPercentString(
                    interestValue = requireNotNull(data.getFormattedPerformancePercentage()),
                    percentWord = getString(ResourceIds.string.loans_percent_wording)
            )
        }
        // This overrides the visibility chosen in setOpinionView. The tile shows only when the
        // toggle is on and the portfolio is an advisory mandate.
        binding.composeView.setVisibility(if (toggles.isOpinionsEnabled && data.isAdvisoryMandate()) View.VISIBLE else View.GONE)
    }

    private fun onYtdStateChanged(state: PortfolioYtdInfoState) {
        binding.footerIcon.visibility = if (state.shouldShowYtdInfo) View.VISIBLE else View.GONE

        val onYtdInfoClick = View.OnClickListener { onYtdInfoClick(state, it) }

        if (state.shouldShowYtdInfo) {
            binding.summaryLayout.setOnClickListener(onYtdInfoClick)
        }
    }

    private fun onYtdInfoClick(state: PortfolioYtdInfoState, view: View) = showYtdTooltip(state)

    private fun setOpinionView() {
        if (toggles.isOpinionsEnabled) {
            binding.composeView.visibility = View.VISIBLE
            binding.composeView.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            binding.composeView.setContent {
                EmeraldTheme2 {
                    OpinionViewContent()
                }
            }

        } else {
            binding.composeView.visibility = View.GONE
        }
    }

    @Composable
    private fun OpinionViewContent() {
        TileCard(
            modifier = Modifier.clickable { openOpinionList() },
            startIcon = ResourceIds.drawable.ic_pr_calrinor,
            text = getString(ResourceIds.string.buy_sell_opinion_new_modified_opinion),
            endIcon = ResourceIds.drawable.sy_arrow_chevron_right
        )
    }

    private fun openOpinionList() {
        Analytics.track(AnalyticsEvent.PORTFOLIO_OVERVIEW_SHOW_BUY_SELL_OPINION_LIST)
        with(portfolioOpinionsNavigationDelegate) {
            openAssetClass(requireActivity(), overviewViewModel.findEquityAssetClass())
        }
    }

    /**
     * The binding is used here before the root view is returned, so all listeners and flags are
     * set before the view is attached.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Layout transitions animate only inside this container, not its parent layouts.
        binding.actionsContainer.layoutTransition.setAnimateParentHierarchy(false)
        // Layout data bindings observe LiveData through the view lifecycle, so they stop updating
        // once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = overviewViewModel
        binding.sortingEnabled = toggles.isSortingEnabled
        binding.arrowIcon.visibility = if (toggles.isTimeMachineEnabled) View.VISIBLE else View.GONE
        binding.infoIcon.visibility = if (overviewViewModel.isPerformanceSupported()) View.VISIBLE else View.GONE
        binding.sortingFilter.root.isEnabled = !toggles.isSortingLocked

        binding.headerSection.valueView.setOnClickAction(::resetTimeMachineClick)
        binding.titleView.setOnClickAction(::handleAllPositionsClick)
        binding.arrowIcon.setOnClickAction(::timeMachineClick)
        binding.infoIcon.setOnClickAction(::downloadClick)

        // This runs after the flags above. Its visibility may later be overridden per portfolio in
        // onPortfolioData.
        setOpinionView()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.positionList.addDividerDecoration()

        // Observers are bound to the view lifecycle and removed when the view is destroyed. The
        // view models are activity-scoped, so a recreated view receives the latest values again.
        overviewViewModel.portfolioState.observe(viewLifecycleOwner, overviewObserver)
        overviewViewModel.loadState.observe(viewLifecycleOwner, stateObserver)
        overviewViewModel.ytdInfoState.observe(viewLifecycleOwner, ytdObserver)
        overviewViewModel.newsState.observe(viewLifecycleOwner) {
            onYtdState(it)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return.
            // collectLatest cancels a handler still running when a newer state arrives.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                overviewViewModel.performanceState.collectLatest(::onPerformanceState)
            }
        }
    }
}
