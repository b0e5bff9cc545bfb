/*
 * Renders an income summary screen from the view model's state stream and routes one-shot
 * navigation targets to the income detail list. Both streams are collected only while the view is
 * at least STARTED, so nothing is drawn while the screen is stopped. Taps on the date icon, reset
 * header, tooltip titles and the all-positions tile call the view model and an analytics tracker.
 * Results return as a new state to updateUi, which sets shared visibility first and then swaps the
 * list adapter for loading, data, empty or error.
 */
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
import viewbinding.viewBinding
import app.ui.dialog.ConnectionErrorDialog
import app.ui.dialog.MoneyFormatter
import app.ui.focus.dpToPx
import app.ui2.addDividerDecoration
import com.priletia.core.resources.R as ResourceIds
import com.priletia.shared.investments.R as PortfolioR
import com.priletia.shared.ui.R as UiResources
import com.priletia.shared.ui.utils.superscriptLastDigit
import income.IncomeNavigator
import income.IncomesDestination as NavigationTarget
import income.ui.IncomesFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import portfolio.income.analytics.trackDatePickerOpened
import portfolio.income.analytics.trackErrorRetryClicked
import portfolio.income.analytics.trackFeesAndTaxesOpened
import portfolio.income.analytics.trackIncomeGroupSelected
import portfolio.income.analytics.trackNetOpened
import portfolio.income.analytics.trackRefresh
import portfolio.income.analytics.trackScreenExit
import portfolio.income.analytics.trackSetClicked
import feature.income.databinding.FragmentIncomeSummaryBinding
import ui.adapter.EmptyStateAdapter
import ui.adapter.ErrorBannerAdapter
import ui.adapter.StaticLayoutAdapter

class IncomeSummaryFragment : BaseFragment() {

    /**
     * Read only in onNavigation, so injection must have filled it before the first navigation
     * target is collected.
     */
    @Inject
    lateinit var navigation: IncomeNavigator

    // The inflater handed to the delegate is ignored; the fragment's own layoutInflater is used
    private val binding: FragmentIncomeSummaryBinding by viewBinding { FragmentIncomeSummaryBinding.inflate(layoutInflater) }

    private val viewModel: IncomeSummaryViewModel by viewModels()

    /**
     * Lazy, so one adapter per fragment instance is reused by every Done state, and row taps go
     * straight to openIncomeCategory.
     */
    private val adapter: IncomeCategoryAdapter by lazy { IncomeCategoryAdapter(viewModel::openIncomeCategory) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding delegate inflates the layout on first access, so this returns the same root
        // that later binding calls refer to.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // repeatOnLifecycle cancels collection when the view drops below STARTED and restarts it
        // on return, so updateUi never touches a stopped view.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collectLatest(::updateUi)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The channel is read through receiveAsFlow, so each target reaches one collector
                // once and is not replayed when collection restarts.
                viewModel.navigationTarget.receiveAsFlow().collectLatest(::onNavigation)
            }
        }

        with(binding) {
            incomesList.addDividerDecoration()
            dateIconView.setOnClickListener {
                showDateRangeDialog()
                trackDatePickerOpened()
            }
            // Resetting only asks the view model; the header's visibility and title change when
            // the next state reaches updateUi.
            dateHeaderBinding.container.setOnClickListener {
                viewModel.resetDateRange()
                trackRefresh()
            }
            netAmountLabel.setTitleOnClickListener {
                // The tapped title view is passed as the tooltip's anchor.
                InfoTooltip.IncomeSummaryNetTooltip.show(this@IncomeSummaryFragment, it)
                trackNetOpened()
            }
            feesAndTaxesLabel.setTitleOnClickListener {
                InfoTooltip.IncomeSummaryFeesAndTaxesTooltip.show(this@IncomeSummaryFragment, it)
                trackFeesAndTaxesOpened()
            }
        }

    }

    override fun onDestroyView() {
        // Tracked before super so the exit event is logged while the view still exists.
        trackScreenExit()
        super.onDestroyView()
    }

    private fun onNavigation(navigationTarget: NavigationTarget) {
        when (navigationTarget) {
            is NavigationTarget.Incomes -> {
                // A null assetClassDetail.value gives an empty back stack name.
                navigation.navigateToFragment(
                    activity = requireActivity(),
                    fragment = IncomesFragment.newInstance(
                        incomeGroup = navigationTarget.assetClassDetail, dateRange = navigationTarget.dateRange, isAllPositions = navigationTarget.isAllPositions
                    ),
                    tag = "incomes_fragment",
                    backstackName = navigationTarget.assetClassDetail.value ?: ""
                )
                trackIncomeGroupSelected(navigationTarget.assetClassDetail)
            }
        }
    }


    private fun showDateRangeDialog() {
        val fragmentManager = requireActivity().supportFragmentManager

        // The dialog is looked up under the same tag it is added with, so a second tap while it is
        // showing adds no second copy.
        if (fragmentManager.findFragmentByTag(DateRangeDialogFragment::class.java.name) != null) {
            return
        }
        // The apply callback updates the view model's range first and only then logs the set
        // click.
        fragmentManager.beginTransaction().run {
            add(
                DateRangeDialogFragment.newInstance(
                    initialDateRange = viewModel.dateRange,
                    dateRangeApply = { dateRange ->
                        viewModel.updateDateRange(dateRange)
                        trackSetClicked()
                    },
                    positiveButtonText = getString(ResourceIds.string.investments_income_set_button),
                ),
                DateRangeDialogFragment::class.java.name
            )
            commit()
        }
    }

    @SuppressLint("StringFormatInvalid")
    private fun updateUi(uiModel: ViewState) {
        with(binding) {
            incomeContainer.isVisible = uiModel.isSpinnerShown
            titleIncomeGroupsView.isVisible = uiModel.isSpinnerShown
            incomesDividerTop.isVisible = uiModel.isSpinnerShown
            incomesDividerBottom.isVisible = uiModel.isSpinnerShown

            netAmountLabel.isVisible = uiModel.isFooterShown
            feesAndTaxesLabel.isVisible = uiModel.isFooterShown

            netAmountSkeletonBinding.root.isVisible = uiModel.isEmptyStateShown
            feesSkeletonBinding.root.isVisible = uiModel.isEmptyStateShown

            // This runs after the isFooterShown assignment, so feesAndTaxesLabel ends up visible
            // exactly when showFeesAndTaxesLabel is true.
            feesAndTaxesLabel.isVisible = uiModel.showFeesAndTaxesLabel
            dateIconView.isVisible = uiModel.isErrorStateShown


            dateHeaderBinding.root.isVisible = uiModel.showResetHeader
            dateHeaderBinding.setTitle(uiModel.dateRange.toString())
            // The title is only rewritten when the flag is set. The notification's visibility is
            // set separately, and only in the Done and NoData branches.
            if (uiModel.showStartDateBeforeManagementBeginDateInfo) {
                startDateInfoNotification.title = (
                    getString(ResourceIds.string.investments_income_date_selected_before, uiModel.managementBeginDate)
                )
            }



            // The lines above read only properties common to every ViewState. Only this branch
            // depends on the concrete state.
            when (uiModel) {
                ViewState.Loading -> {
                    allPositionsTile.isVisible = false
                    // Fills the list with five copies of a skeleton row layout while loading.
                    incomesList.adapter = StaticLayoutAdapter(PortfolioR.layout.overview_asset_class_skeleton_item, 5)
                }
                is ViewState.Done -> {
                    // The formatted amount is shown with its last digit in superscript. The spoken
                    // form is set further down.
                    netAmountLabel.value = uiModel.labelNetAmount.formatted.superscriptLastDigit()
                    feesAndTaxesLabel.value = uiModel.labelFeesAndTaxes.formatted.superscriptLastDigit()

                    allPositionsTile.run {
                        isVisible = true
                        // The listener is set again on every Done state. The title is resolved
                        // when tapped and passed with its resource id.
                        setOnClickListener {
                            val title = getString(ResourceIds.string.portfolio_all_positions)
                            viewModel.openAllPositions(title, ResourceIds.string.portfolio_all_positions)
                        }
                    }

                    startDateInfoNotification.isVisible = uiModel.showStartDateBeforeManagementBeginDateInfo

                    // The list goes to the shared adapter before it is attached, replacing any
                    // skeleton, empty or error adapter set by an earlier state.
                    adapter.submitList(uiModel.incomeCategories)
                    incomesList.adapter = adapter

                    // This return exits updateUi, so a detached fragment keeps its amounts but
                    // gets no spoken descriptions.
                    val context = context ?: return

                    // Set contentDescription on title header views with superscript title
                    netAmountLabel.findViewById<TextView>(UiResources.id.value).contentDescription = MoneyFormatter.amountInWords(
                        uiModel.labelNetAmount.value ?: 0.0,
                        eurosWords = context.getString(ResourceIds.string.dashboard_loans_euros_wording),
                        singularCent = context.getString(ResourceIds.string.dashboard_loans_singular_cent_wording),
                        pluralCent = context.getString(ResourceIds.string.dashboard_loans_plural_cent_wording)
                    )

                    // As for the net amount, a null value is read out as 0.0.
                    feesAndTaxesLabel.findViewById<TextView>(UiResources.id.value).contentDescription = MoneyFormatter.amountInWords(
                        uiModel.labelFeesAndTaxes.value ?: 0.0,
                        eurosWords = context.getString(ResourceIds.string.dashboard_loans_euros_wording),
                        singularCent = context.getString(ResourceIds.string.dashboard_loans_singular_cent_wording),
                        pluralCent = context.getString(ResourceIds.string.dashboard_loans_plural_cent_wording)
                    )
                }
                is ViewState.NoData -> {
                    startDateInfoNotification.isVisible = uiModel.showStartDateBeforeManagementBeginDateInfo

                    // title and message are string resource ids resolved here, then shown as the
                    // list's only content.
                    incomesList.adapter = EmptyStateAdapter(title = getString(uiModel.title), message = getString(uiModel.message))
                }
                is ViewState.Error -> {
                    // With a portfolio id, errorText is used as a format string. For example, id
                    // "P1" gives getString(errorText, "P1"); without one, the plain string is
                    // used.
                    val errorText = uiModel.portfolioId?.let {
                        getString(uiModel.errorText, it)
                    } ?: getString(uiModel.errorText)
                    // The banner gets 16dp margins on the left, right and top. Retry reloads
                    // incomes and logs the retry.
                    incomesList.adapter = ErrorBannerAdapter(
                        errorText = errorText, left = 16.dpToPx(resources), right = 16.dpToPx(resources), top = 16.dpToPx(resources), listener = {
                            viewModel.loadIncomes()
                            trackErrorRetryClicked()
                        }
                    )
                }
                is ViewState.ConnectionError -> {
                    // Unlike the generic error banner, this retry reloads without logging an
                    // analytics event.
                    val adapter = ErrorBannerAdapter(
                        errorText = getString(uiModel.errorText),
                        left = 16.dpToPx(resources),
                        right = 16.dpToPx(resources),
                        top = 16.dpToPx(resources),
                        listener = { viewModel.loadIncomes() }
                    )
                    // The alert is shown each time a ConnectionError state reaches updateUi,
                    // including when collection restarts after the screen returns to STARTED.
                    ConnectionErrorDialog.showNoConnectionAlert(requireActivity())
                    incomesList.adapter = adapter
                }
            }
        }
    }
}
