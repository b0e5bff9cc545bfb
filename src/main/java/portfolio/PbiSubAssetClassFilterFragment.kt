/*
 * Lets the user choose which sub asset classes of the first category the asset bar chart filter
 * uses, then commits the choice. The list comes from the activity-scoped AssetClassViewModel and
 * is handed to SubAssetClassAdapter. Row changes call back into onRecyclerUpdate, while the header
 * text toggles selection of every item in place. Each change refreshes the apply button's enabled
 * flag and the header label. Applying calls syncSubAssetClasses before popping the back stack.
 */
package portfolio

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.priletia.core.resources.R
import com.priletia.shared.investments.model.SubAssetClass
import portfolio.binding.SubAssetClassFilterBinding
import app.investments.ui.SubAssetClassAdapter
import portfolio4.AssetClassViewModel
import analytics.Analytics
import analytics.AnalyticsEvents.AnalyticsEvent

class PbiSubAssetClassFilterFragment : BaseFragment() {
    private lateinit var binding: SubAssetClassFilterBinding
    private val viewModel: AssetClassViewModel by activityViewModels()
    private lateinit var recycler: SubAssetClassAdapter
    /**
     * The same list instance the adapter is given; toggleSelectAll changes selection on these
     * items directly.
     */
    private lateinit var subAssetClasses: List<SubAssetClass>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SubAssetClassFilterBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subAssetClasses = viewModel.firstCategorySubAssetClasses
        recycler = SubAssetClassAdapter(subAssetClasses,::onRecyclerUpdate)
        binding.subAssetClasses.adapter = recycler
        // Sets the initial button and header state with the same checks updateSelectAllState
        // repeats after each change.
        binding.setEnabled(recycler.hasSelection())
        binding.investmentHeader.detailText.text = getString(if (recycler.allSelected())
            R.string.portfolio_deselect_all else R.string.portfolio_select_all)
        binding.investmentHeader.detailText.setOnClickListener(::onSelectAllClick)
        binding.button.setOnClickListener(::onApplyClick)

    }

    private fun onRecyclerUpdate() {
        updateSelectAllState()
    }

    private fun onApplyClick(view: View) {
        Analytics.track(AnalyticsEvent.PORTFOLIO_ASSET_CLASS_APPLY_ASSET_BARCHART_FILTER)
        viewModel.syncSubAssetClasses()
        requireActivity().supportFragmentManager.popBackStack()
    }

    /**
     * The apply button needs at least one selection, and the label offers deselect all only when
     * every item is selected.
     */
    private fun updateSelectAllState() {
        binding.setEnabled(recycler.hasSelection())
        binding.investmentHeader.detailText.text = getString(if (recycler.allSelected())
            R.string.portfolio_deselect_all else R.string.portfolio_select_all)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun toggleSelectAll() {
        // Decided from the state before the toggle: with 3 items of which 2 are selected,
        // allSelected is false, so all 3 get selected and the label turns to deselect all; only a
        // full selection clears everything.
        if (recycler.allSelected()) {
            Analytics.track(AnalyticsEvent.PORTFOLIO_ASSET_CLASS_DESELECT_ALL_ASSET_BARCHART_FILTER)
            subAssetClasses.forEach(SubAssetClass::deselect)
        } else {
            Analytics.track(AnalyticsEvent.PORTFOLIO_ASSET_CLASS_SELECT_ALL_ASSET_BARCHART_FILTER)
            subAssetClasses.forEach(SubAssetClass::select)
        }
        // Items were changed directly, so the adapter got no per-row notice and must redraw the
        // whole list.
        recycler.notifyDataSetChanged()
        updateSelectAllState()
    }

    private fun onSelectAllClick(view: View) {
        toggleSelectAll()
    }

    companion object {
        const val ID = "pbi_sub_asset_class_filter_fragment"
    }

}
