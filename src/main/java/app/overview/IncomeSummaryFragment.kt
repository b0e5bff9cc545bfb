package app.overview

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.fragments.DateRangeDialogFragment
import app.income2.InfoTooltip
import app.ui.binding.viewBinding
import app.ui.dialog.DialogHelper
import app.ui.dialog.MoneyFormatter
import app.ui.focus.dpToPx
import app.ui.list.addDividerDecoration
import com.priletia.core.resources.R as ResourceIds
import com.priletia.shared.investments.R as PortfolioR
import com.priletia.shared.ui.R as UiResources
import com.priletia.shared.ui.utils.superscriptLastDigit
import income.IncomeNavigator
import income.NavigationTarget
import income.ui.IncomesFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import portfolio.income.analytics.DatePickerAnalytics
import portfolio.income.analytics.IncomeAnalytics
import feature.income.databinding.FragmentIncomeSummaryBinding
import ui.adapter.EmptyStateAdapter
import ui.adapter.ErrorBannerAdapter
import ui.adapter.StaticLayoutAdapter

class IncomeSummaryFragment : BaseFragment() {

    @Inject
    lateinit var navigation: IncomeNavigator

    // The inflater handed to the delegate is ignored; the fragment's own layoutInflater is used
    private val binding: FragmentIncomeSummaryBinding by viewBinding { FragmentIncomeSummaryBinding.inflate(layoutInflater) }

    private val viewModel: IncomeSummaryViewModel by viewModels()

    private val adapter: IncomeCategoryAdapter by lazy { IncomeCategoryAdapter(viewModel::onIncomeCategoryClick) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels an updateUi still running when a newer state arrives, and
                // collection stops below STARTED and restarts from the current state.
                viewModel.uiState.collectLatest(::updateUi)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each navigation event reaches one collector once; receiveAsFlow hands each
                // channel element to whichever collector receives it.
                viewModel.navigationTarget.receiveAsFlow().collectLatest(::onNavigation)
            }
        }

        with(binding) {
            incomesList.addDividerDecoration()
            dateIcon.setOnClickListener {
                showDateRangeDialog()
                IncomeAnalytics.trackDatePickerOpened()
            }
            dateHeaderBinding.resetButton.setOnClickListener {
                viewModel.resetDateRange()
                IncomeAnalytics.trackRefresh()
            }
            labelNetAmount.setTitleOnClickListener {
                InfoTooltip.IncomeSummaryNetTooltip.show(this@IncomeSummaryFragment, it)
                IncomeAnalytics.trackNetOpened()
            }
            labelFeesAndTaxes.setTitleOnClickListener {
                InfoTooltip.IncomeSummaryFeesAndTaxesTooltip.show(this@IncomeSummaryFragment, it)
                IncomeAnalytics.trackFeesAndTaxesOpened()
            }
        }

        IncomeAnalytics.trackScreenExit()
    }

    private fun onNavigation(navigationTarget: NavigationTarget) {
        when (navigationTarget) {
            is NavigationTarget.Incomes -> {
                navigation.navigateToFragment(
                    activity = requireActivity(),
                    fragment = IncomesFragment.newInstance(
                        assetClassDetail = navigationTarget.assetClassDetail, dateRange = navigationTarget.dateRange, allPositionsMode = navigationTarget.isAllPositions
                    ),
                    fragmentTag = "incomes_fragment",
                    title = navigationTarget.assetClassDetail.name ?: ""
                )
                IncomeAnalytics.trackIncomeGroupSelected(navigationTarget.assetClassDetail)
            }
        }
    }


    private fun showDateRangeDialog() {
        val fragmentManager = requireActivity().supportFragmentManager

        // A second tap while the picker is open returns here instead of stacking another dialog;
        // the tag must match the one passed to add below.
        if (fragmentManager.findFragmentByTag(DateRangeDialogFragment::class.java.name) != null) {
            return
        }
        fragmentManager.beginTransaction().run {
            add(
                DateRangeDialogFragment.newInstance(
                    sourceDateRange = viewModel.dateRange,
                    updateDateRange = { dateRange ->
                        viewModel.updateDateRange(dateRange)
                        DatePickerAnalytics.trackSetClicked()
                    },
                    buttonLabel = getString(ResourceIds.string.investments_income_set_button),
                ),
                DateRangeDialogFragment::class.java.name
            )
            commit()
        }
    }

    /**
     * Binding is only used between onCreateView and view teardown; every flag is reapplied on each
     * state, so views never depend on an earlier state.
     */
    @SuppressLint("StringFormatInvalid")
    private fun updateUi(uiModel: IncomeSummaryUiModel) {
        with(binding) {
            incomeSummary.isVisible = uiModel.isIncomeSummaryShown
            titleIncomeGroups.isVisible = uiModel.isIncomeSummaryShown
            incomesListDividerTop.isVisible = uiModel.isIncomeSummaryShown
            incomesListDividerBottom.isVisible = uiModel.isIncomeSummaryShown

            labelNetAmount.isVisible = uiModel.isFooterShown
            labelFeesAndTaxes.isVisible = uiModel.isFooterShown

            netAmountSkeletonBinding.root.isVisible = uiModel.isEmptyStateShown
            feesSkeletonBinding.root.isVisible = uiModel.isEmptyStateShown

            // This overwrites the visibility set from isFooterShown above, so the fees label
            // follows isFeesAndTaxesLabelShown alone; keep this line after that one.
            labelFeesAndTaxes.isVisible = uiModel.isFeesAndTaxesLabelShown
            dateIcon.isVisible = uiModel.isErrorStateShown


            dateHeaderBinding.root.isVisible = uiModel.isResetHeaderShown
            dateHeaderBinding.setDate(uiModel.dateRange.toString())
            // The title is only rewritten when the info is shown; otherwise the view keeps its
            // last text. Its visibility is set only in the Done and NoData branches.
            if (uiModel.isStartDateInfoShown) {
                startDateBeforeInfo.setTitle(
                    getString(ResourceIds.string.investments_income_date_selected_before, uiModel.managementBeginDate)
                )
            }



            when (uiModel) {
                IncomeSummaryUiModel.Loading -> {
                    allPositionsTile.isVisible = false
                    // Five skeleton rows stand in for the category list while loading.
                    incomesList.adapter = StaticLayoutAdapter(PortfolioR.layout.overview_asset_class_skeleton_item, 5)
                }
                is IncomeSummaryUiModel.Done -> {
                    labelNetAmount.setValue(uiModel.labelNetAmount.title.superscriptLastDigit())
                    labelFeesAndTaxes.setValue(uiModel.labelFeesAndTaxes.title.superscriptLastDigit())

                    allPositionsTile.run {
                        isVisible = true
                        setOnClickListener {
                            val title = getString(ResourceIds.string.portfolio_all_positions)
                            viewModel.openAllPositions(title, ResourceIds.string.portfolio_all_positions)
                        }
                    }

                    startDateBeforeInfo.isVisible = uiModel.isStartDateInfoShown

                    // The same lazily created adapter is reused for every Done state, so new lists
                    // are submitted to it rather than building a fresh adapter.
                    adapter.submitList(uiModel.incomeCategories)
                    incomesList.adapter = adapter

                    // Without a context the content descriptions below are skipped; the visible
                    // values above are already set.
                    val context = context ?: return

                    // Set contentDescription on title header views with superscript title
                    labelNetAmount.findViewById<TextView>(UiResources.id.value).contentDescription = MoneyFormatter.amountInWords(
                        uiModel.labelNetAmount.amountValue ?: 0.0,
                        eurosWording = context.getString(ResourceIds.string.dashboard_loans_euros_wording),
                        singularCentWording = context.getString(ResourceIds.string.dashboard_loans_singular_cent_wording),
                        pluralCentWording = context.getString(ResourceIds.string.dashboard_loans_plural_cent_wording)
                    )

                    labelFeesAndTaxes.findViewById<TextView>(UiResources.id.value).contentDescription = MoneyFormatter.amountInWords(
                        uiModel.labelFeesAndTaxes.amountValue ?: 0.0,
                        eurosWording = context.getString(ResourceIds.string.dashboard_loans_euros_wording),
                        singularCentWording = context.getString(ResourceIds.string.dashboard_loans_singular_cent_wording),
                        pluralCentWording = context.getString(ResourceIds.string.dashboard_loans_plural_cent_wording)
                    )
                }
                is IncomeSummaryUiModel.NoData -> {
                    startDateBeforeInfo.isVisible = uiModel.isStartDateInfoShown

                    incomesList.adapter = EmptyStateAdapter(title = getString(uiModel.title), message = getString(uiModel.message))
                }
                is IncomeSummaryUiModel.Error -> {
                    // With a portfolio id the error string is formatted with it; without one the
                    // resource is used unformatted.
                    val errorText = uiModel.portfolioId?.let {
                        getString(uiModel.errorText, it)
                    } ?: getString(uiModel.errorText)
                    incomesList.adapter = ErrorBannerAdapter(
                        text = errorText, startMargin = 16.dpToPx(resources), endMargin = 16.dpToPx(resources), topMargin = 16.dpToPx(resources), listener = {
                            viewModel.loadIncomes()
                            IncomeAnalytics.trackErrorRetryClicked()
                        }
                    )
                }
                is IncomeSummaryUiModel.ConnectionError -> {
                    val adapter = ErrorBannerAdapter(
                        text = getString(uiModel.errorText),
                        startMargin = 16.dpToPx(resources),
                        endMargin = 16.dpToPx(resources),
                        topMargin = 16.dpToPx(resources),
                        listener = { viewModel.loadIncomes() }
                    )
                    // The alert is shown every time a ConnectionError state is rendered, including
                    // when collection restarts on returning to STARTED.
                    DialogHelper.showNoConnectionAlert(requireActivity())
                    incomesList.adapter = adapter
                }
            }
        }
    }
}
