/*
 * Shows one income group's incomes with a header card, a search box and a sort control, all drawn
 * from IncomesViewModel's state flow. onCreateView builds the list adapter, and onViewCreated
 * starts collecting uiState into updateUi, wires search text to filterIncomes and prepares the
 * sort button. Sorting goes through an activity-scoped PopupViewModel: a tap on the sort
 * description fills it with options and shows a popup, and the chosen item comes back through
 * onItemSelected2. The adapter exists only between onCreateView and onDestroyView.
 */
package income.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.di.fragment.CommonPopupFragment
import app.di.fragment.PopupListener
import app.di.fragment.PopupViewModel
import app.investments.positions.InvestmentLabels
import app.ui.dialog.MoneyFormatter
import app.ui.focus.setDrawablesKeepingExisting
import app.ui.focus.withArguments
import viewbinding.viewBinding
import app.ui2.addDividerDecoration
import androidx.appcompat.content.res.AppCompatResources
import com.priletia.core.resources.R as ResourceIds
import feature.income.databinding.FragmentIncomesBinding
import com.priletia.feature.income.model.AssetClassDetail
import com.priletia.feature.income.model.Income
import app.income2.SortField
import com.priletia.shared.investments.ui.daterangedialog.DateRange
import com.priletia.shared.ui.R as UiResources
import com.priletia.shared.ui.utils.superscriptLastDigit
import dagger.hilt.android.AndroidEntryPoint
import income.details.IncomeDetailsFragment
import income.IncomeNavigator
import investments.util.SortingMenuBuilder
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import recyclerlist.sortArrow
import sorting.SortingItem
import ui.adapter.EmptyStateAdapter
import portfolio.income.analytics.trackSortOpened
import portfolio.income.analytics.trackSortingChanged

@AndroidEntryPoint
internal class IncomesFragment : BaseIncomesFragment(), PopupListener {

    @Inject
    lateinit var navigation: IncomeNavigator

    /**
     * Nullable so it can be dropped with the view; while it is null, updateUi's submitList does
     * nothing.
     */
    private var adapter: IncomeAdapter? = null

    private val incomesViewModel: IncomesViewModel by viewModels()
    /**
     * Activity-scoped, so the popup shown on the activity's fragment manager shares the same
     * instance and options that setupFilterButton puts into it.
     */
    private val sortViewModel by activityViewModels<PopupViewModel>()

    /**
     * Created on first use and reused for every later opening; onItemSelected2 dismisses it.
     */
    private val sortPopup: CommonPopupFragment by lazy { CommonPopupFragment() }

    private val binding by viewBinding { FragmentIncomesBinding.inflate(layoutInflater) }

    /**
     * Collapses the filter bar, undoing the setExpanded(true) made when the popup opens.
     */
    override fun onDismissed() {
        binding.filterBinding.setExpanded(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A new adapter for each view, with onIncomeClick as its click handler.
        adapter = IncomeAdapter(::onIncomeClick)

        return binding.root
    }

    override fun onDestroyView() {
        // Released together with the view; the next onCreateView builds a fresh one.
        adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Collection stops when the view drops below STARTED and restarts on return, and
        // collectLatest cancels an unfinished updateUi when a newer state arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                incomesViewModel.uiState.collectLatest(::updateUi)
            }
        }

        binding.searchEditText.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(editable: Editable?) {
                // Runs on every edit, including one that clears the field, so the list is
                // re-filtered each time.
                incomesViewModel.filterIncomes(editable.toString())
            }

            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                text: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })
        // Clears only the end drawable of the date text and keeps the other drawables.
        binding.filterBinding.filterText.setDrawablesKeepingExisting(end = null)
        binding.positionList.addDividerDecoration()
        setupFilterButton()
    }

    /**
     * Order: dismiss the popup, apply the sort, refresh the spoken description, collapse the bar,
     * then record the change. The item id is cast to the SortingItem type that the sorting menu
     * builds.
     */
    override fun onItemSelected2(item: PopupListener.PopupItem) {
        sortPopup.dismiss()
        val sortingItem = (item.id as SortingItem<SortField>)
        incomesViewModel.sortIncomes(sortingItem)
        binding.filterBinding.descriptionView.contentDescription =
            InvestmentLabels.describeSorting(
                requireContext(),
                sortingItem.ascending,
                getString(sortingItem.sortingType.textRes)
            )
        binding.filterBinding.setExpanded(false)
        trackSortingChanged(sortingItem)
    }

    /**
     * Reads uiState.value once, so the spoken description matches the state at setup time; after
     * that, only onItemSelected2 updates it.
     */
    fun setupFilterButton() {
        binding.filterBinding.descriptionView.contentDescription =
            InvestmentLabels.describeSorting(
                requireContext(),
                incomesViewModel.uiState.value.sortingItem.ascending,
                getString(incomesViewModel.uiState.value.sortingItem.sortingType.textRes)
            )

        binding.filterBinding.descriptionView.setOnClickListener {
            // Options are built when the button is tapped, from the current sorting item, so each
            // opening reflects the latest choice.
            val sortingOptions = SortingMenuBuilder.buildSortingOptions(
                requireContext(),
                incomesViewModel.uiState.value.sortingItem
            )
            // Hands the options over with this fragment as the listener that receives the pick.
            sortViewModel.update(sortingOptions, this)
            binding.filterBinding.setExpanded(true)
            sortPopup.show(requireActivity().supportFragmentManager, "common_popup_fragment")
            trackSortOpened()
        }
    }

    private fun onIncomeClick(income: Income) {
        // The asset class detail title is used as the back stack name.
        navigation.navigateToFragment(
            activity = requireActivity(),
            fragment = IncomeDetailsFragment.newInstance(income),
            tag = "income_details_fragment",
            backstackName = getString(ResourceIds.string.investments_income_asset_class_detail_title)
        )
    }

    private fun updateUi(uiModel: IncomesUiModel) {
        with(binding) {
            assetClass.isVisible = uiModel.assetClassVisible

            // Header fields are set only while the card is shown; when it is hidden they keep
            // their previous values.
            if (uiModel.assetClassVisible) {
                assetClass.icon = (
                    uiModel.iconRes?.let {
                        AppCompatResources.getDrawable(requireContext(), it)
                    }
                )

                assetClass.title = uiModel.groupName

                assetClass.value = uiModel.netAmount.formatted.superscriptLastDigit()

                // Gives screen readers the amount spelled out in words; a null amount is read as
                // 0.0, so zero is spoken.
                if (context != null) {
                    assetClass.findViewById<TextView>(UiResources.id.value_text).contentDescription =
                        MoneyFormatter.amountInWords(
                            uiModel.netAmount.value?.toDouble() ?: 0.0,
                            eurosWords = requireContext().getString(ResourceIds.string.dashboard_loans_euros_wording),
                            singularCent = requireContext().getString(ResourceIds.string.dashboard_loans_singular_cent_wording),
                            pluralCent = requireContext().getString(ResourceIds.string.dashboard_loans_plural_cent_wording),
                        )
                }
            }

            filterBinding.setLabel(getString(uiModel.sortingItem.sortingType.textRes).lowercase())
            filterBinding.setDescription(sortArrow(uiModel.sortingItem.ascending))
            // The sort and date bar is hidden whenever the list is empty.
            filterBinding.root.isVisible = uiModel.incomes.isNotEmpty()
            filterBinding.filterText.text = uiModel.dateRange

            // An empty list swaps in an EmptyStateAdapter, and any other list restores the income
            // adapter.
            positionList.adapter = when(uiModel.incomes.isEmpty()) {
                true -> EmptyStateAdapter(
                    icon = ResourceIds.drawable.ic_em_folder_empty_search,
                    title = getString(ResourceIds.string.generic_no_data_title),
                    message = getString(ResourceIds.string.investments_positions_search_bar_no_data)
                )

                else -> adapter
            }

            // Runs even while the empty-state adapter is attached, so the income adapter holds an
            // empty list when it is swapped back in.
            adapter?.submitList(uiModel.incomes)
        }
    }

    companion object {

        /**
         * Bundle key for the income group that newInstance stores.
         */
        const val ARG_INCOME_GROUP: String = "incomes_fragment_income_group"

        const val ARG_DATE_RANGE: String = "incomes_fragment_date_range"

        const val ARG_ALL_POSITIONS: String = "ARG_ALL_POSITIONS"

        const val ID: String = "incomes_fragment"

        /**
         * Packs the group, the date range and the all-positions flag into the fragment's arguments
         * under the keys above.
         */
        fun newInstance(
            incomeGroup: AssetClassDetail,
            dateRange: DateRange,
            isAllPositions: Boolean
        ): IncomesFragment = IncomesFragment().withArguments(
            ARG_INCOME_GROUP to incomeGroup,
            ARG_DATE_RANGE to dateRange,
            ARG_ALL_POSITIONS to isAllPositions
        )
    }
}
