/*
 * Shows investment result positions, either all of them or narrowed to one asset class, with a
 * search field and a sorting popup. Filter results from the shared activity view model and the
 * typed search text are fed into this screen's own view model. Its flows then redraw the asset
 * class header, the summary text, the sort label and the list. Sorting runs through an
 * activity-scoped popup view model: showSortingDialog loads it with options and this fragment as
 * listener, and onItemSelected2 or onDismissed collapses the filter again. The collectors are tied
 * to the view lifecycle and only run while it is at least started.
 */
package app.investments.results

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.di.fragment.CommonPopupFragment
import app.di.fragment.PopupListener
import app.di.fragment.PopupViewModel
import app.portfolio.analytics.trackSortingItemClick
import app.results.viewmodel.ResultsPositionsViewModel
import app.results.viewmodel.ResultsViewModel
import app.investments.positions.InvestmentLabels.describeSorting
import viewbinding.viewBinding
import app.ui.focus.setDrawablesKeepingExisting
import app.ui2.addDividerDecoration
import com.priletia.core.resources.R
import feature.results.binding.ResultsAllPositionsBinding
import com.priletia.feature.results.fragment.args.ResultsPositionsArgs
import app.results.ResultsAssetClass
import app.results.ResultsPosition
import app.results.ResultsSearchModel
import app.results.ResultsSortingItem
import dashboard.adapters.PercentageLabelAdapter
import investments.results.AssetClassBinder
import investments.results.PositionSorter
import kotlinx.coroutines.flow.collectLatest
import recyclerlist.sortArrow
import ui.adapter.EmptyStateAdapter

class ResultsPositionsFragment : ResultsPositionsFragmentBase(), PopupListener {
    companion object {
        const val ID = "all_results_fragment"
        fun newInstance(args: Bundle): ResultsPositionsFragment {
            return ResultsPositionsFragment().apply {
                arguments = args
            }
        }
    }

    private val binding by viewBinding { createBinding(layoutInflater) }
    /**
     * Activity-scoped, so the filter state is shared with other fragments of the same activity.
     */
    private val sharedViewModel by activityViewModels<ResultsViewModel>()
    /**
     * Fragment-scoped; it holds this screen's asset class, search text and sorting.
     */
    private val positionsViewModel by viewModels<ResultsPositionsViewModel>()

    /**
     * Kept as a field so the same instance, with its list, can be reattached after the empty-state
     * adapter has replaced it.
     */
    private val positionsAdapter = PercentageLabelAdapter()

    /**
     * Created once per fragment and reused every time the sort control is tapped.
     */
    private val sortingDialog: CommonPopupFragment by lazy { CommonPopupFragment() }
    /**
     * Activity-scoped so the popup fragment, shown on the activity's fragment manager, can read
     * the same items and listener.
     */
    private val sortingViewModel: PopupViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // An asset class code narrows the positions; AllPositions leaves the view model without
        // one.
        val args = ResultsPositionsArgs.fromBundle(requireArguments())
        when (args) {
            is ResultsPositionsArgs.AssetClassPositions -> positionsViewModel.setAssetClassCode(args.assetClassCode)
            ResultsPositionsArgs.AllPositions -> Unit
        }

        // Observers
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // collectLatest drops unfinished handling when newer filter state arrives, and each
            // result set is pushed into the positions view model, which derives the other flows
            // below.
            sharedViewModel.filterState.collectLatest { positionsViewModel.setResults(it.results) }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            positionsViewModel.assetClass.collectLatest(::onAssetClassChanged)
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            positionsViewModel.filter.collectLatest(::onResultsSearchChanged)
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            positionsViewModel.summary.collectLatest(::onResultsDatesChanged)
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            positionsViewModel.positions.collectLatest(::onPositionsChanged)
        }

        // Listeners
        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // Every edit sends the whole current text, so clearing the field sends an empty
                // search.
                positionsViewModel.setSearchText(editable.toString())
            }
        })

        // Views
        binding.positionList.apply {
            this.adapter = positionsAdapter
            addDividerDecoration()

            // Reads the current sorting once so the accessibility description is set before the
            // first filter emission reaches onResultsSearchChanged.
            val positionField = positionsViewModel.filter.value.sorting.positionField
            val positionLabel = PositionSorter.getFieldLabel(positionField, requireContext())

            binding.sortingFilter.descriptionView.contentDescription =
                describeSorting(
                    requireContext(),
                    positionsViewModel.filter.value.sorting.ascending,
                    positionLabel
                )
        }

        // Tapping the sort description opens the sorting popup.
        binding.sortingFilter.descriptionView.setOnClickListener { showSortingDialog(it) }
    }

    private fun createBinding(inflater: LayoutInflater) = ResultsAllPositionsBinding.inflate(layoutInflater)

    /**
     * For a null asset class, such as the all-positions case, nothing is bound and both the header
     * and its divider are hidden.
     */
    private fun onAssetClassChanged(assetClass: ResultsAssetClass?) = with(binding) {
        assetClass?.let { with(AssetClassBinder) { binding.assetClass.bindAssetClass(requireContext(), it) } }
        this.assetClass.isVisible = assetClass != null
        this.assetClassDivider.isVisible = assetClass != null
    }

    private fun onPositionsChanged(positions: List<ResultsPosition>) {
        binding.positionList.apply {
            // For example, a search with no matches yields size 0 and swaps in EmptyStateAdapter.
            // A later non-empty list puts positionsAdapter back.
            this.adapter = when (positions.size) {
                0 -> EmptyStateAdapter(
                    icon = R.drawable.ic_em_folder_empty_search,
                    title = getString(R.string.generic_no_data_title),
                    message = getString(R.string.investments_positions_search_bar_no_data)
                )
                else -> positionsAdapter
            }
            // Submitted even when empty, so positionsAdapter holds no stale rows when it is
            // restored.
            positionsAdapter.submitList(positions)
        }
    }

    private fun onResultsDatesChanged(summary: String) {
        binding.sortingFilter.apply {
            filterText.text = summary
            // Clears only the end drawable and keeps any others already set.
            filterText.setDrawablesKeepingExisting(end = null)
            setVisible(true)
        }
    }

    /**
     * The label, the arrow and the accessibility description all come from the same sorting value,
     * so they stay consistent.
     */
    private fun onResultsSearchChanged(search: ResultsSearchModel) = with(binding) {
        val positionField = search.sorting.positionField
        val positionLabel = PositionSorter.getFieldLabel(positionField, requireContext())
        sortingFilter.setLabel(positionLabel)
        sortingFilter.setDescription(sortArrow(search.sorting.ascending))

        sortingFilter.descriptionView.contentDescription =
            describeSorting(requireContext(), search.sorting.ascending, positionLabel)
    }

    //
    // Search/Sorting
    //
    private fun showSortingDialog(view: View) {
        val items = PositionSorter.buildSortOptions(
            requireContext(),
            positionsViewModel.filter.value.sorting.positionField,
            positionsViewModel.filter.value.sorting.ascending
        )

        // Items and listener must be in the shared popup view model before showing, because the
        // popup is a separate fragment that reads them from there.
        sortingViewModel.update(items, listener = this@ResultsPositionsFragment)
        // The filter shows its popup open while the dialog is up, closed again on either a
        // selection or a dismissal.
        binding.sortingFilter.setExpanded(true)
        sortingDialog.show(requireActivity().supportFragmentManager, getString(R.string.investments_actionbar_orderstatus))
    }

    override fun onItemSelected2(item: PopupListener.PopupItem) {
        sortingDialog.dismiss()
        // The cast relies on each popup item id being a ResultsSortingItem, as built by
        // buildSortOptions. Any other id throws ClassCastException.
        val sorting = item.id as ResultsSortingItem
        binding.sortingFilter.setExpanded(false)
        positionsViewModel.setSortingItem(sorting)

        val positionLabel = PositionSorter.getFieldLabel(sorting.positionField, requireContext())
        // Set right away, without waiting for the filter flow to re-emit through
        // onResultsSearchChanged.
        binding.sortingFilter.descriptionView.contentDescription =
            describeSorting(requireContext(), sorting.ascending, positionLabel)
        trackSortingItemClick(requireContext(), sorting)
    }

    override fun onDismissed() {
        // Dismissing without a choice leaves the sorting unchanged and only collapses the filter.
        binding.sortingFilter.setExpanded(false)
    }
}
