/*
 * Shows a bottom sheet dialog with the net investment result: initial and final market value,
 * their change, investments with withdrawals and the total. It builds a two-part title and expands
 * on show. It binds results read once from the activity-scoped view model, then hands the root
 * view to setupRootView.
 */
package app.investments.results

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import androidx.fragment.app.activityViewModels
import app.results.Results
import app.results.viewmodel.ResultsViewModel
import viewbinding.viewBinding
import app.ui2.expandBottomSheet
import com.calrinor.mobi.emerald.theme.R
import com.priletia.core.resources.R as ResourceIds
import feature.results.binding.ResultsNetResultsDialogBinding

class NetResultsDialog : NetResultsDialogBase() {
    private val binding by viewBinding { ResultsNetResultsDialogBinding.inflate(layoutInflater) }
    /**
     * Shared with the host activity, so the results match those other fragments of that activity
     * read.
     */
    private val viewModel: ResultsViewModel by activityViewModels()

    override fun getTheme() = R.style.Theme_Emerald_DayNight_Dialog_BottomSheetDialog

    override fun onCreateDialog(savedInstanceState: Bundle?) =
        super.onCreateDialog(savedInstanceState).apply {
            setTitle(ResourceIds.string.investments_results_net_result)
            // The final title joins both strings with one space, so "A" and "B" give "A B".
            val titleArray =
                requireContext().getString(ResourceIds.string.investments_results_net_result) + " " +
                        requireContext().getString(ResourceIds.string.investments_results_net_calculations)
            setTitle(titleArray)
            setOnShowListener { expandBottomSheet() }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        closeButton().setOnClickListener(::onCollapseClick)
        view.findViewById<ImageButton>(R.id.btn_emerald_bottom_sheet_dialog_collapse).contentDescription = getString(ResourceIds.string.core_close_button_acc)
        // Read once when the view is created, so later filter changes are not bound here.
        val filters = viewModel.filterState.value
        bindResults(filters.results)
        setupRootView(binding.root)
    }

    // Missing dates are shown empty, missing amounts as "-"
    private fun bindResults(results: Results?) {
        with(binding) {
            // The title is a format string filled with the start date text; with null results the
            // argument is "", so only the fixed text remains.
            initMarketValue.title = (
                getString(
                    ResourceIds.string.investments_results_init_market_value,
                    results?.getStartDateText().orEmpty()
                )
            )
            initMarketValue.value = results?.initMarketValue?.formatted ?: "-"
            // Built like the initial row, but filled with the end date text.
            finalMarketValue.title = (
                getString(
                    ResourceIds.string.investments_results_final_market_value,
                    results?.getEndDateText().orEmpty()
                )
            )
            finalMarketValue.value = results?.finalMarketValue?.formatted ?: "-"
            marketValueChange.value = results?.marketValueChange?.formatted ?: "-"
            investmentsWithWithdrawals.value = results?.investmentsWithdrawals?.formatted ?: "-"
            total.value = results?.resultChange?.formatted ?: "-"
        }
    }

    /**
     * The View parameter is unused but lets this method serve as the click listener reference.
     */
    private fun onCollapseClick(view: View) {
        dismiss()
    }
}
