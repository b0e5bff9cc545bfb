/*
 * Shows the positions of one asset class as a sorted list, with a category spinner that narrows
 * them to selected sub-asset classes and a sort header that opens a popup of sort fields.
 * Positions come from the activity-scoped AssetClassViewModel. The observer and the spinner
 * listener pass them to updatePositions, which filters them, stores them in positions, sorts by
 * sortField and sortAscending, and hands the result to submitPositions. A sort choice returns
 * through onItemSelected2, which updates the sort state and runs the same path. positionRecycler
 * is created in onViewCreated before the observer is registered, and bindSortHeader creates the
 * popupFragment that onItemSelected2 dismisses.
 */
package portfolio

import analytics.Analytics
import analytics.AnalyticsEvents
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.activityViewModels
import portfolio4.AssetClassViewModel
import com.priletia.core.resources.R
import com.priletia.shared.investments.model.AssetCategory
import com.priletia.shared.investments.model.AssetClass
import com.priletia.shared.investments.model.AssetClass2
import com.priletia.shared.investments.model.Investment.InvestmentType
import com.priletia.shared.investments.model.Position
import com.priletia.shared.investments.model.PositionField
import com.priletia.shared.investments.model.SubAssetClass
import sorting.SortingItem
import portfolio.binding.FragmentAssetClassBinding
import app.ui3.DrawableItemDecoration
import app.transactions.FeatureToggles
import app.investments.InvestmentDetailsViewModel
import javax.inject.Inject
import ui.navigation.FragmentNavigator
import app.di.fragment.CommonPopupFragment
import app.di.fragment.PopupListener
import app.di.fragment.PopupListener.PopupItem
import app.di.fragment.PopupViewModel
import app.portfolio2.buildSortingOptions
import app.portfolio2.showPositionDetails
import app.investments.ui.PositionAdapter
import app.investments.positions.InvestmentLabels
import app.investments.positions.PositionFields
import recyclerlist.sortArrow
import portfolios.PortfoliosActivityRepository
import app.ui.spinner.ArraySpinnerAdapter
import app.text2.applyLocaleCase
import app.analytics.investments.trackBarchartCategorySelected
import app.analytics.investments.trackBarchartVisibility
import app.analytics.investments.trackOpenPositionDetails
import app.analytics.investments.trackSortAssetClassPositions

/**
 * As a PopupListener, it gets sort popup choices in onItemSelected2 and the popup's dismissal in
 * onDismissed.
 */
class PortfolioAssetClassFragment : PortfolioBaseFragment(), PopupListener {
    @Inject
    lateinit var repository: PortfoliosActivityRepository

    @Inject
    lateinit var sortPopupFragmentFactory: FeatureToggles

    @Inject
    lateinit var navigationDelegate: FragmentNavigator

    /**
     * Scoped to the host activity and passed to showPositionDetails when a position row is tapped.
     */
    val positionsViewModel: InvestmentDetailsViewModel by activityViewModels()
    /**
     * bindSortHeader fills it with the sort options and this fragment as listener before showing
     * the popup.
     */
    private val investmentsViewModel: PopupViewModel by activityViewModels()
    /**
     * Scoped to the host activity; its assetClass LiveData is the source of the categories, the
     * positions and the asset class type used below.
     */
    private val assetClassViewModel: AssetClassViewModel by activityViewModels()

    lateinit var binding: FragmentAssetClassBinding
    lateinit var positionRecycler: PositionAdapter
    lateinit var popupFragment: CommonPopupFragment

    // sorting and filtering
    var sortField = PositionField.INSTR_NAME
        /**
         * Only onItemSelected2 changes the sort state, so the list starts sorted by INSTR_NAME,
         * ascending.
         */
        private set
    var sortAscending = true
        private set
    /**
     * Null until onViewCreated picks the default category; readers fall back to an empty list.
     */
    var subAssetClasses: List<SubAssetClass>? = null

    // Positions currently shown, before sorting.
    private var positions: List<Position> = emptyList()

    val assetType: InvestmentType
        get() {
            // A null selected type counts as PORTFOLIO.
            return repository.selectedInvestmentType.value
                ?: InvestmentType.PORTFOLIO
        }

    /**
     * Binds onClickListener to the sort header view.
     */
    private fun bindSortHeader() {
        // The same label, arrow and content description are set again in onItemSelected2, so both
        // places must stay in step.
        val title =
            applyLocaleCase(PositionFields.getLocalizedLabel(sortField, requireContext()))
        binding.sortingFilter.setLabel(title)
        binding.sortingFilter.setDescription(sortArrow(sortAscending))
        binding.sortingFilter.root.contentDescription =
            InvestmentLabels.describeSorting(requireContext(), sortAscending, title)
        // One popup instance per bindSortHeader call, reused on every click of the header.
        popupFragment = CommonPopupFragment()
        binding.sortingFilter.root.setOnClickListener {
            Analytics.track(
                    AnalyticsEvents.AnalyticsEvent.PORTFOLIO_ASSET_CLASS_OPEN_SORT_POSITIONS_BY
            )
            // Options are rebuilt on each click, so they reflect the sort field and direction at
            // that moment.
            val subjectItems = buildSortOptions()
            investmentsViewModel.update(subjectItems, this)
            // Stays expanded until onDismissed or onItemSelected2 collapses it.
            binding.sortingFilter.setExpanded(true)
            popupFragment.show(
                requireActivity().supportFragmentManager.beginTransaction(),
                getString(R.string.investments_actionbar_orderstatus)
            )
        }
    }

    /**
     * Starts from the shared sorting options for the current field and direction, then appends one
     * descending item for each field that PositionFields offers for the asset class's type and
     * assetType, skipping sortField itself. If there is no asset class, or findType gives null,
     * only the shared options are returned.
     */
    fun buildSortOptions(): MutableList<PopupItem> {
        val items = buildSortingOptions(context = requireContext(), selectedSortingType = sortField, ascending = sortAscending)
        val assetClass = assetClassViewModel.assetClass.value
        assetClass
            ?.findType()
            ?.let { PositionFields.getFieldsForInvestment(it, assetType) }
            ?.filter { it != sortField }
            ?.map {
                PopupItem(
                    PositionFields.getLocalizedLabel(it, requireContext()),
                    SortingItem(it, false)
                )
            }
            ?.forEach items@{ items.add(it) }
        return items
    }

    /**
     * Updates the [positions] and displayed positions with the [newPositions] and applies
     * filtering of the [subAssetClasses].
     */
    fun updatePositions(newPositions: List<Position>, subAssetClasses: List<SubAssetClass>) {
        // positions holds the filtered list before sorting, so a later sort can reuse it.
        positions = assetClassViewModel.filterPositions(newPositions, subAssetClasses)
        submitPositions(PositionFields.sortPositions(positions, sortAscending, sortField))
        // The bar chart always shows the sub-asset classes that were passed in, even when the list
        // is empty.
        binding.barChart.showSubAssetClasses(subAssetClasses)
    }

    /**
     * Updates the list of [positions] in the [positionRecycler] and
     * notifies that of changes to draw them.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun submitPositions(positions: List<Position>) {
        // The adapter is attached on the first submit only, so later submits do not reset the
        // list's adapter.
        if (binding.positionList.adapter != positionRecycler) {
            binding.positionList.adapter = positionRecycler
        }
        positionRecycler.setPositions(positions)
        // The whole list is replaced, so a full refresh is used, which is why the lint warning is
        // suppressed.
        positionRecycler.notifyDataSetChanged()
    }

    /**
     * Collapses the sort view when the view has been dismissed.
     */
    override fun onDismissed() {
        binding.sortingFilter.setExpanded(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding must be set here, because onViewCreated and every later method read it.
        binding = FragmentAssetClassBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Analytics.trackScreen("portfolio:asset_class")

        // The click only reports the bar chart's current visibility; it does not change it.
        binding.valueLabel.setOnClickListener {
            val visible = binding.barChart.visibility == View.VISIBLE
            trackBarchartVisibility(visible)
        }
        binding.dropdownFilter.filterText.setOnClickListener {
            Analytics.track(
                    AnalyticsEvents.AnalyticsEvent.PORTFOLIO_ASSET_CLASS_SHOW_ASSET_BARCHART_FILTER
            )
            navigationDelegate.showFragment(
                    requireActivity(),
                    PbiSubAssetClassFilterFragment(),
                    "pbi_sub_asset_class_filter_fragment",
                    getString(R.string.investments_transaction_filter)
            )
        }

        // The click lambda gets the tapped position. isMandate is true only when the selected type
        // is PORTFOLIO and the repository's portfolio is an advisory mandate.
        positionRecycler = PositionAdapter(emptyList(), false) {
            trackOpenPositionDetails()
            val isMandate = repository.selectedInvestmentType.value == InvestmentType.PORTFOLIO && repository.portfolio().value?.isAdvisoryMandate() == true
            showPositionDetails(it, requireActivity(), positionsViewModel, navigationDelegate, isMandate)
        }
        binding.positionList.addItemDecoration(
                DrawableItemDecoration(
                        requireContext(), R.drawable.emerald_divider_spaced_width
                )
        )

        // by default select the first asset category.
        val defaultAssetCategory = assetClassViewModel.assetClass.value?.categories?.firstOrNull()
        // Selection state lives on the model objects, so the category must be selected before its
        // sub-asset classes are read, and later readers see the same state.
        defaultAssetCategory?.select()
        // Stays null when the asset class has no categories.
        subAssetClasses = defaultAssetCategory?.subAssetClasses?.filter { it.isSelected() }

        // parameterize the asset category selection widget.
        // very carefully: do not shuffle the asset class categories, they are ordered.
        binding.dropdownFilter.categorySpinner.adapter =
            ArraySpinnerAdapter(
                requireContext(),
                assetClassViewModel.assetClass.value?.categories?.toList() ?: emptyList()
            ) { it.getDisplayName(requireContext()).orEmpty() }

        // react to every change in the asset category selection.
        binding.dropdownFilter.categorySpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // account for a change in selected asset category:
                    // only the category at the selected position stays selected.
                    assetClassViewModel.assetClass.value?.categories?.forEachIndexed { i, category ->
                        when (position) {
                            // Example: choosing index 1 of three categories selects category 1 and
                            // clears categories 0 and 2.
                            i -> category.select()
                            else -> category.clearSelection()
                        }
                    }

                    // filter the positions by the selected sub-asset classes
                    // of the chosen asset category.
                    val selectedAssetCategory = parent.getItemAtPosition(position) as AssetCategory
                    trackBarchartCategorySelected(selectedAssetCategory)
                    // A category without sub-asset classes gives an empty filter list rather than
                    // null.
                    subAssetClasses = selectedAssetCategory.subAssetClasses?.filter { it.isSelected() } ?: emptyList()
                    // Filtering always starts from the view model's full position list, not from
                    // positions, so filters from earlier selections do not stack up.
                    assetClassViewModel.assetClass.value?.positions?.let { updatePositions(it, subAssetClasses ?: emptyList()) }
                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                    return
                }
            }
        // Runs on each asset class emission. NotClassified asset classes skip sub-asset filtering
        // and the bar chart update and are only sorted. Other classes are filtered by the
        // sub-asset classes still marked selected, checked again here because their selection
        // state can change on the model objects.
        assetClassViewModel.assetClass.observe(viewLifecycleOwner) { accounts ->
            binding.setAssetClass(accounts)
            binding.setInvestmentType(assetType)
            val debt = accounts.positions ?: emptyList()
            if (accounts.findType() == AssetClass2.NotClassified) {
                positions = debt
                submitPositions(PositionFields.sortPositions(positions, sortAscending, sortField))
            } else {
                updatePositions(debt, subAssetClasses?.filter { it.isSelected() } ?: emptyList())
            }
        }
        // Called last; it creates popupFragment, which onItemSelected2 later dismisses.
        bindSortHeader()
    }

    /**
     * Updates the sorting option for the positions.
     */
    override fun onItemSelected2(item: PopupItem) {
        // Relies on bindSortHeader having created popupFragment; otherwise the lateinit access
        // throws.
        popupFragment.dismiss()

        // register the selection.
        val data = item.id as SortingItem<*>
        // The casts throw ClassCastException if the item id is not a SortingItem or its
        // sortingType is not a PositionField.
        sortAscending = data.ascending
        sortField = data.sortingType as PositionField

        // update the sorting button _and_ the current positions.
        val label = applyLocaleCase(PositionFields.getLocalizedLabel(sortField, requireContext()))
        binding.sortingFilter.setLabel(label)
        binding.sortingFilter.setDescription(sortArrow(sortAscending))
        binding.sortingFilter.root.contentDescription =
            InvestmentLabels.describeSorting(requireContext(), sortAscending, label)
        binding.sortingFilter.setExpanded(false)

        // Uses the same branch as the observer: NotClassified positions are only sorted again, and
        // other classes are filtered again from the full list.
        if (assetClassViewModel.assetClass.value?.findType() == AssetClass2.NotClassified) {
            submitPositions(
                PositionFields.sortPositions(positions, sortAscending, sortField)
            )
        } else {
            val assetClass = assetClassViewModel.assetClass.value?.positions ?: emptyList()
            updatePositions(assetClass, subAssetClasses?.filter { it.isSelected() } ?: emptyList())
        }
        trackSortAssetClassPositions()

    }

    companion object {
        /**
         * Constant identifier for this fragment, kept in the companion object.
         */
        const val ID = "portfolio_asset_class"
    }
}
