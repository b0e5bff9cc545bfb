/*
 * Shows a portfolio's positions in a list with a search box and a sort control. Text typed into
 * the search box filters positions by instrument name or ISIN and passes the result to
 * submitPositions, which stores it in allPositions and either shows the empty state or sorts and
 * displays it. The sort button fills the shared PopupViewModel with options and opens a popup
 * sheet, and the chosen item comes back through onItemSelected2, which updates sortingType and
 * ascending and re-sorts allPositions. The list's adapter is swapped between the position adapter,
 * a skeleton, an empty state and an error banner, and the divider decoration is added or removed
 * to match.
 */
package app.portfolio2

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import app.di.fragment.CommonPopupFragment
import app.di.fragment.PopupListener
import app.di.fragment.PopupViewModel
import app.investments.InvestmentDetailsViewModel
import app.investments.positions.InvestmentLabels
import app.investments.positions.PositionFields
import app.investments.ui.PositionAdapter
import app.text2.applyLocaleCase
import app.ui.focus.dpToPx
import app.ui.focus.hideKeyboard
import com.priletia.core.resources.R
import com.priletia.shared.investments.model.Investment
import com.priletia.shared.investments.model.Position
import com.priletia.shared.investments.model.PositionField
import sorting.SortingItem
import portfolio.binding.FragmentPortfolioAllPositionsBinding
import recyclerlist.sortArrow
import ui.adapter.EmptyStateAdapter
import ui.adapter.ErrorBannerAdapter
import ui.adapter.StaticLayoutAdapter
import app.ui3.DrawableItemDecoration

open class PortfolioPositionsFragment : BaseFragment(), PopupListener {

    /**
     * Set in onCreateView, and every other method reads it, so none of them may run before the
     * view is created.
     */
    lateinit var binding: FragmentPortfolioAllPositionsBinding
    /**
     * Not assigned in this class: it must be set before submitPositions gets a non-empty list or
     * showPositions runs, or accessing it throws.
     */
    lateinit var positionRecycler: PositionAdapter

    /**
     * Lazy because requireContext only works once the fragment is attached; keeping one instance
     * lets showEmptyState and showError remove exactly the decoration that showPositions added.
     */
    val itemDecoration by lazy {
        DrawableItemDecoration(requireContext(), R.drawable.emerald_divider_spaced_width)
    }
    /**
     * Starts on instrument name, ascending; only onItemSelected2 changes this pair, and both
     * values are read when building the button label and the sort options.
     */
    var sortingType = PositionField.INSTR_NAME
        private set
    var ascending = true
        get() = field
        private set(value) { field = value }

    /**
     * One sheet instance is reused every time the sort popup opens.
     */
    private val sortingSheet by lazy { CommonPopupFragment() }
    val detailsViewModel: InvestmentDetailsViewModel by activityViewModels<InvestmentDetailsViewModel>()
    /**
     * Activity-scoped; bindSortButton puts the sort options and this fragment, as listener, into
     * it before showing the sheet.
     */
    private val sortingViewModel: PopupViewModel by activityViewModels<PopupViewModel>()
    /**
     * The full list that the search filters from; submitPositions does not change it.
     */
    var positions: List<Position> = emptyList()
    /**
     * The last list passed to submitPositions, which may be a search result; re-sorting uses it,
     * so a new sort keeps the current filter.
     */
    private var allPositions: List<Position> = emptyList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPortfolioAllPositionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Touches on the background hide the keyboard, and returning false leaves the event
        // unconsumed.
        view.setOnTouchListener { v, event ->
            v.performClick()
            v.hideKeyboard()
            false
        }

        var t: TextView = binding.searchInput
        t.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // An empty query keeps every position whose name or ISIN is non-null, since any string
            // contains the empty string. Because the filter always starts from positions, deleting
            // characters widens the result again.
            override fun afterTextChanged(s: Editable?) {
                val filteredList: MutableList<Position> = ArrayList<Position>()
                for (pos in positions) {
                    if (pos.getInstrName()?.contains(s.toString(), ignoreCase = true) == true || pos.getIsin()
                            ?.contains(s.toString(), ignoreCase = true) == true
                    ) {
                        filteredList.add(pos)
                    }
                }

                submitPositions(filteredList)
            }
        })
    }

    // The current field in both directions first, then every other sortable field
    private fun buildSortingItems(investmentType: Investment.InvestmentType): List<PopupListener.PopupItem> {
        val options = buildSortingOptions(
            context = requireContext(),
            selectedSortingType = sortingType,
            ascending = ascending
        )
        // Only fields visible for this investment type are listed. The current field is skipped
        // because its two entries already come first, and every other field gets false in the slot
        // where those entries pass the ascending flag.
        for (field in PositionFields.getVisibleFields(investmentType)) {
            if (field != sortingType) {
                options.add(
                    PopupListener.PopupItem(
                        PositionFields.getLocalizedLabel(field, requireContext()),
                        SortingItem(field, false)
                    )
                )
            }
        }
        return options
    }

    fun bindSortButton(investmentType: Investment.InvestmentType, openSortingCallback: () -> Unit) {
        // The label, arrow and spoken description are set here and again in onItemSelected2, so
        // the two places must stay in step.
        val text = applyLocaleCase(PositionFields.getLocalizedLabel(sortingType, requireContext()))
        binding.filterBinding.setLabel(text)
        binding.filterBinding.setDescription(sortArrow(ascending))
        binding.filterBinding.root.setContentDescription(InvestmentLabels.describeSorting(requireContext(), ascending, text))
        binding.filterBinding.root.setOnClickListener {
            openSortingCallback()
            // Options are rebuilt on each click, so the list always starts with the current
            // sortingType.
            val options = buildSortingItems(investmentType)
            sortingViewModel.update(options, this)
            // Marked expanded while the sheet is open; onDismissed or onItemSelected2 collapses it
            // again.
            binding.filterBinding.setExpanded(true)
            sortingSheet.show(
                requireActivity().supportFragmentManager,
                getString(R.string.investments_actionbar_orderstatus)
            )
        }
    }

    fun submitPositions(value: List<Position>) {
        allPositions = value
        // An empty list goes straight to the empty state and is not sorted.
        if (value.isEmpty()){
            showEmptyState()
        }else{
            showPositions(PositionFields.sortPositions(value, ascending, sortingType))
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun showPositions(positions: List<Position>) {
        // Reattaches the position adapter when a skeleton, empty state or error banner has
        // replaced it.
        if (binding.positionList.adapter != positionRecycler)
            binding.positionList.adapter = positionRecycler
        binding.filterBinding.setVisible(positions.isNotEmpty())
        // Adds the divider only once; showEmptyState and showError remove it when exactly one
        // decoration is present.
        if (binding.positionList.itemDecorationCount == 0)
            binding.positionList.addItemDecoration(itemDecoration)

        positionRecycler.setPositions(positions)
        // Every row is rebound after each new list.
        positionRecycler.notifyDataSetChanged()
    }

    fun showSkeleton() {
        // Five placeholder rows; the divider and the sort control are left as they are.
        binding.positionList.adapter = StaticLayoutAdapter(com.priletia.shared.investments.R.layout.overview_asset_class_skeleton_item, 5)
    }

    fun showEmptyState() {
        if (binding.positionList.itemDecorationCount == 1)
            binding.positionList.removeItemDecoration(itemDecoration)
        binding.filterBinding.setVisible(false)
        // Keeps an existing empty-state adapter instead of creating a new one on each call.
        if (binding.positionList.adapter !is EmptyStateAdapter)
            binding.positionList.adapter = EmptyStateAdapter(
                icon = R.drawable.ic_em_folder_empty_search,
                title = getString(R.string.generic_no_data_title),
                message = getString(R.string.portfolio_positions_nodata)
            )
    }


    fun showError(errorText: String, listener: View.OnClickListener) {
        if (binding.positionList.itemDecorationCount == 1)
            binding.positionList.removeItemDecoration(itemDecoration)
        // A new banner replaces whatever adapter is attached and is wired to the given click
        // listener. The three 16 dp values are converted to pixels for the current screen density.
        binding.positionList.adapter = ErrorBannerAdapter(errorText, dpToPx(16, resources), dpToPx(16, resources), dpToPx(16, resources), listener = listener)
    }


    override fun onDismissed() {
        binding.filterBinding.setExpanded(false)
    }

    override fun onItemSelected2(item: PopupListener.PopupItem) {
        sortingSheet.dismiss()
        // The cast assumes the item came from buildSortingItems; any other id type throws
        // ClassCastException.
        val sortItem = item.id as SortingItem<*>
        val newSort = sortItem.sortingType as PositionField
        // Both fields are updated before the label is rebuilt, so the label shows the new choice.
        ascending = sortItem.ascending
        sortingType = newSort

        val text = applyLocaleCase(PositionFields.getLocalizedLabel(newSort, requireContext()))
        binding.filterBinding.root.setContentDescription(InvestmentLabels.describeSorting(requireContext(), ascending, text))
        binding.filterBinding.setLabel(text)
        binding.filterBinding.setDescription(sortArrow(ascending))
        binding.filterBinding.setExpanded(false)


        // Re-sorts allPositions, the last submitted list, so an active search stays applied.
        showPositions(PositionFields.sortPositions(allPositions, ascending, sortingType))
    }
}
