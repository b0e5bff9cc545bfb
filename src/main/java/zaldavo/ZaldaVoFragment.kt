/*
 * Shows the performance details for one Performance, passed in through the fragment arguments,
 * with a spinner of periods and four containers whose accessibility descriptions are built from
 * the selected items. onViewCreated starts collecting two view model flows while the view is at
 * least started, then asks the view model to load the performance. Each list of PerformanceItems
 * rebuilds the spinner, and a user's pick is sent back through selectPeriod. Each emitted
 * PerformanceDetailsUiState then binds the current and comparison items and rewrites the
 * descriptions for whichever of them is not null.
 */
package zaldavo

import analytics.Analytics
import analytics.AnalyticsEvents
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.ui.dialog.MoneyFormatter
import app.ui.focus.capitalize
import app.ui.focus.withArguments
import app.ui.spinner.ArraySpinnerAdapter
import com.priletia.core.resources.R
import app.investments.binding.ZaldaVoBinding
import com.priletia.shared.investments.model.Performance
import com.priletia.shared.investments.model.PerformanceItem
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import state.PerformanceDetailsUiState
import viewbinding.viewBinding
import viewmodel.ZaldaVoViewModel

@AndroidEntryPoint
class ZaldaVoFragment : ZaldaVoBaseFragment() {
    /**
     * The binding inflates from the fragment's own layoutInflater, so onCreateView returns its
     * root and ignores the given inflater and container.
     */
    private val binding: ZaldaVoBinding by viewBinding { ZaldaVoBinding.inflate(layoutInflater) }
    private val viewModel: ZaldaVoViewModel by viewModels()

    /**
     * Read on first access, which happens in onViewCreated. This needs the arguments set by
     * newInstance: without them requireArguments throws, and a value of another type fails the
     * cast. NONE skips locking, so it must only be touched from the main thread.
     */
    private val performance by lazy(LazyThreadSafetyMode.NONE) { requireArguments().get(PERFORMANCE_ID) as Performance }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // collectLatest cancels an unfinished handler when a newer value arrives. The handlers do
        // not suspend, so each one still runs to the end. launchWhenStarted keeps collection
        // paused while the view is below STARTED.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { viewModel.uiState.collectLatest(::onState) }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { viewModel.performanceItems.collectLatest(::onPerformanceItems) }

        // Called after both collectors are launched. They only begin collecting once the view
        // reaches STARTED.
        viewModel.loadPerformance(performance)
    }

    /**
     * Every emitted list gets a new adapter and a new listener. The first-selection flag therefore
     * starts over for each list, and the first report after a rebuild goes untracked.
     */
    private fun onPerformanceItems(items: List<PerformanceItem>) {
        with(binding.periodSpinner) {
            adapter = ArraySpinnerAdapter(requireContext(), items, ::describeItem)
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                private var reportedInitialSelection = false

                override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // A spinner can report its first selection without user input, so this can run
                    // as soon as the adapter is set. That first report is not tracked.
                    if (reportedInitialSelection) {
                        Analytics.track(AnalyticsEvents.AnalyticsEvent.PORTFOLIO_OVERVIEW_SELECT_PERFORMANCE_GRAPH_MONTH)
                    }
                    reportedInitialSelection = true
                    // position indexes the same items list the adapter was built from, so it maps
                    // straight to the chosen PerformanceItem.
                    viewModel.selectPeriod(items[position])
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {}
            }
        }
    }

    /**
     * Spinner rows show the item's final date label with its first letter capitalized.
     */
    private fun describeItem(performanceItem: PerformanceItem): CharSequence {
        return performanceItem.formatFinalDateLabel().capitalize()
    }

    /**
     * The binding setters get nullable items. A null item skips its description step, so those
     * containers keep whatever contentDescription they had before.
     */
    private fun onState(state: PerformanceDetailsUiState) {
        with(state) {
            binding.setCurrentItem(currentItem)
            binding.setComparisonItem(comparisonItem)

            // The current item describes currentContainer (the period itself) and
            // previousContainer (year to date).
            currentItem?.let {
                describeMonth(it)
                describeYearToDate(it)
            }

            // The comparison item describes footerContainer (quarter) and startContainer (quarter
            // year to date).
            comparisonItem?.let {
                describeQuarter(it)
                describeQuarterYearToDate(it)
            }
        }
    }

    /**
     * Builds the spoken text in this order: date label, month-to-date text, the performance-in
     * string filled with "%", the return as a percent phrase, the result in currency, and the net
     * result in words. Member calls bind tighter than +, so the plus chain hangs off the third
     * literal. Because concatenation keeps order, the final text reads the same either way.
     */
    private fun describeMonth(selectedMonth: PerformanceItem) {
        binding.currentContainer.contentDescription =
            "${selectedMonth.formatFinalDateLabel()}," +
                    " ${selectedMonth.formatMonthToDate()}," +
                    " ${getString(R.string.investment_performance_overlay_performance_in, "%")},"
                .plus(" ")
                .plus(
                    MoneyFormatter.formatPercentString(
                        selectedMonth.formatReturn(),
                        percentWord = requireContext().getString(R.string.loans_percent_wording),
                    )
                )
                .plus(", ")
                .plus(
                    selectedMonth.formatResultInCurrency(
                        requireContext(),
                    )
                )
                .plus(", ")
                .plus(
                    MoneyFormatter.amountInWords(
                        amount = selectedMonth.netResult ?: 0.0,
                        eurosWords = requireContext().getString(R.string.dashboard_loans_euros_wording),
                        singularCent = requireContext().getString(R.string.dashboard_loans_singular_cent_wording),
                        pluralCent = requireContext().getString(R.string.dashboard_loans_plural_cent_wording)
                    )
                )
    }

    /**
     * Follows the same layout as describeMonth but uses the year values. The label is the
     * per-January-first string formatted with the final date label, then formatYearToDate,
     * formatYearReturn and yearNetResult.
     */
    private fun describeYearToDate(selectedMonth: PerformanceItem) {
        binding.previousContainer.contentDescription =
            "${
                getString(
                    R.string.investment_performance_overlay_performance_per_jan_first,
                    selectedMonth.formatFinalDateLabel()
                )
            }," +
                    " ${selectedMonth.formatYearToDate()}," +
                    " ${getString(R.string.investment_performance_overlay_performance_in, "%")},"
                        .plus(" ")
                        .plus(
                            MoneyFormatter.formatPercentString(
                                selectedMonth.formatYearReturn(),
                                percentWord = requireContext().getString(R.string.loans_percent_wording),
                            )
                        )
                        .plus(", ")
                        .plus(
                            selectedMonth.formatResultInCurrency(
                                requireContext(),
                            )
                        )
                        .plus(", ")
                        .plus(
                            MoneyFormatter.amountInWords(
                                amount = selectedMonth.yearNetResult ?: 0.0,
                                eurosWords = requireContext().getString(R.string.dashboard_loans_euros_wording),
                                singularCent = requireContext().getString(R.string.dashboard_loans_singular_cent_wording),
                                pluralCent = requireContext().getString(R.string.dashboard_loans_plural_cent_wording)
                            )
                        )
    }

    /**
     * Same sequence as describeMonth, but the label comes from quarterLabel with a context and the
     * period text from formatQuarterToDate. The percent and amount still come from formatReturn
     * and netResult.
     */
    private fun describeQuarter(selectedQuarter: PerformanceItem) {
        binding.footerContainer.contentDescription =
            "${
                selectedQuarter.quarterLabel(
                    requireContext(),
                )
            }," +
                    " ${selectedQuarter.formatQuarterToDate()}," +
                    " ${getString(R.string.investment_performance_overlay_performance_in, "%")},"
                        .plus(" ")
                        .plus(
                            MoneyFormatter.formatPercentString(
                                selectedQuarter.formatReturn(),
                                percentWord = requireContext().getString(R.string.loans_percent_wording),
                            )
                        )
                        .plus(", ")
                        .plus(
                            selectedQuarter.formatResultInCurrency(
                                requireContext(),
                            )
                        )
                        .plus(", ")
                        .plus(
                            MoneyFormatter.amountInWords(
                                amount = selectedQuarter.netResult ?: 0.0,
                                eurosWords = requireContext().getString(R.string.dashboard_loans_euros_wording),
                                singularCent = requireContext().getString(R.string.dashboard_loans_singular_cent_wording),
                                pluralCent = requireContext().getString(R.string.dashboard_loans_plural_cent_wording)
                            )
                        )
    }

    /**
     * The year-to-date counterpart for the comparison item. It wraps quarterLabel in the
     * per-January-first string and uses formatYearToDate, formatYearReturn and yearNetResult, with
     * null read as zero.
     */
    private fun describeQuarterYearToDate(selectedQuarter: PerformanceItem) {
        binding.startContainer.contentDescription =
            "${
                getString(
                    R.string.investment_performance_overlay_performance_per_jan_first,
                    selectedQuarter.quarterLabel(
                        requireContext(),
                    )
                )
            }," +
                    " ${selectedQuarter.formatYearToDate()}," +
                    " ${getString(R.string.investment_performance_overlay_performance_in, "%")},"
                        .plus(" ")
                        .plus(
                            MoneyFormatter.formatPercentString(
                                selectedQuarter.formatYearReturn(),
                                percentWord = requireContext().getString(R.string.loans_percent_wording),
                            )
                        )
                        .plus(", ")
                        .plus(
                            selectedQuarter.formatResultInCurrency(
                                requireContext(),
                            )
                        )
                        .plus(", ")
                        .plus(
                            MoneyFormatter.amountInWords(
                                amount = selectedQuarter.yearNetResult ?: 0.0,
                                eurosWords = requireContext().getString(R.string.dashboard_loans_euros_wording),
                                singularCent = requireContext().getString(R.string.dashboard_loans_singular_cent_wording),
                                pluralCent = requireContext().getString(R.string.dashboard_loans_plural_cent_wording)
                            )
                        )
    }

    /**
     * The argument key is built from ID, so PERFORMANCE_ID is "performance_details_performance".
     * The performance lazy property reads it back under that same key.
     */
    companion object Factory {
        const val ID = "performance_details"
        const val PERFORMANCE_ID = "${ID}_performance"

        /**
         * This is the only shown way to supply the argument that the performance property needs.
         * Creating the fragment without it makes onViewCreated fail on first access.
         */
        fun newInstance(performance: Performance): ZaldaVoFragment = ZaldaVoFragment().withArguments(
            PERFORMANCE_ID to performance
        )
    }
}
