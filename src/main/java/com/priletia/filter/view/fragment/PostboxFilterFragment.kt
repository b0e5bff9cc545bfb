/*
 * Builds the filter screen from the filters already held by the shared FilterViewModel, so each
 * list opens with its earlier choice still marked. apply() reads every adapter's selection, writes
 * all five keys into that model and reports to PostboxNativeTracker which lists had a choice.
 * close() is used for the toolbar arrow, Back and Apply alike: it shows the shell's toolbar again,
 * posts an empty "filterAction" result and navigates up.
 */
package com.priletia.filter.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.postbox.PostboxFilterMainBinding
import app.postbox.FilterType
import app.postbox.PostboxNativeTracker
import app.ui.focus.nowMillis
import app.ui.focus.threeMonthsAgoMillis
import archive.util.PostboxActionType
import base.PostboxFilterBaseFragment
import com.priletia.core.resources.R as CoreR
import com.priletia.feature.dalvidor.R
import com.priletia.postboxfiles.model.PostboxFilterTypes
import config.FeatureFlags
import filter.FilterViewModel
import javax.inject.Inject
import postbox.filter.DateFilterAdapter
import postbox.filter.PostboxFilterAdapter
import toolbar.ToolbarController

/**
 * The postbox filter: the date range, then the document types, the portfolios and (where the
 * postbox knows them) the account numbers loaded by the dashboard, each list headed by its
 * select-all row. Apply hands the choice to the FilterViewModel of the postbox graph, tells the
 * dashboard through "filterAction" and closes.
 */
class PostboxFilterFragment : PostboxFilterBaseFragment() {

    @Inject
    lateinit var toolbarDelegate: ToolbarController

    /**
     * Scoped to the postbox_navigation back-stack entry, so the filters are shared with the other
     * screens of that graph and outlive this one; getBackStackEntry throws when that graph is not
     * on the back stack.
     */
    private val filterViewModel: FilterViewModel by viewModels(
        ownerProducer = { findNavController().getBackStackEntry(R.id.postbox_navigation) }
    )

    private lateinit var binding: PostboxFilterMainBinding
    private lateinit var dateAdapter: DateFilterAdapter
    private lateinit var documentTypeAdapter: PostboxFilterAdapter
    private lateinit var portfolioAdapter: PostboxFilterAdapter
    /**
     * Null unless the account-number flag was on when the view was built; apply() then writes an
     * empty list for ACCOUNT_NUMBERS.
     */
    private var accountAdapter: PostboxFilterAdapter? = null

    /**
     * Read from the arguments on each access; only apply() uses it, to pick the archive or inbox
     * tracker.
     */
    private val selectedTabPosition: Int
        get() = PostboxFilterFragmentArgs.fromBundle(requireArguments()).selectedTabPosition

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PostboxFilterMainBinding.inflate(inflater, container, false)
        // The screen brings its own toolbar.
        toolbarDelegate.setToolbarVisible(requireActivity(), false)
        binding.toolbar.setTitle(CoreR.string.postbox_filter_button)
        binding.toolbar.setNavigationOnClickListener { close() }
        // Back leaves the page as its close does (the shell's toolbar, which the page hid, shows again).
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { close() }

        // Before any filter has been set, value is null and every chosen list is empty, so nothing
        // starts selected; a key that is missing from the map also gives an empty list.
        val filters = filterViewModel.filters.value ?: emptyMap()
        fun chosen(key: FilterType.Key) = filters[key.key] ?: emptyList()

        // The two rows carry defaults of three months ago and now, while the stored from and to
        // dates are passed separately as the earlier choice.
        dateAdapter = DateFilterAdapter(
            arrayListOf(
                PostboxFilterTypes(filterHeader = CoreR.string.postbox_from_date, filterValue = threeMonthsAgoMillis()),
                PostboxFilterTypes(filterHeader = CoreR.string.postbox_to_date, filterValue = nowMillis())
            ),
            childFragmentManager,
            chosen(FilterType.Key.FROM_DATE),
            chosen(FilterType.Key.TO_DATE)
        )
        documentTypeAdapter = PostboxFilterAdapter(
            filterRows(CoreR.string.postbox_document_type, PostboxActionType.getDocumentFilters().map { it to null }),
            chosen(FilterType.Key.DOCUMENT_TYPE)
        )
        portfolioAdapter = PostboxFilterAdapter(
            filterRows(CoreR.string.postbox_portfolio_id, PostboxActionType.getPortFolioIds().portfolios.map { it.id to it.owner }),
            chosen(FilterType.Key.PORTFOLIO_ID)
        )
        // The list order is the section order on screen: dates, document types, portfolios, then
        // accounts if present.
        val adapters = mutableListOf<RecyclerView.Adapter<out RecyclerView.ViewHolder>>(dateAdapter, documentTypeAdapter, portfolioAdapter)
        if (FeatureFlags.isAccountNumbersEnabled()) {
            accountAdapter = PostboxFilterAdapter(
                filterRows(CoreR.string.postbox_account_number, PostboxActionType.getAccountNumbers().map { it.asString to null }),
                chosen(FilterType.Key.ACCOUNT_NUMBERS)
            ).also { adapters.add(it) }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = ConcatAdapter(adapters)
        binding.btnApply.setOnClickListener { apply() }
        return binding.root
    }

    /**
     * Row 0 is the list's select-all row, headed by the list's name; the values follow.
     */
    private fun filterRows(header: Int, values: List<Pair<String?, String?>>): ArrayList<PostboxFilterTypes> {
        // The select-all row has a header but no id or name; for example, two document types give
        // three rows: the header row and then one row per type.
        val rows = arrayListOf(PostboxFilterTypes(filterHeader = header))
        // Document types and account numbers pass a null name; only portfolios pair the id with
        // the owner.
        values.forEach { (id, name) -> rows.add(PostboxFilterTypes(filterDataId = id, filterHeader = header, filterDataName = name)) }
        return rows
    }

    private fun apply() {
        val documentTypes = documentTypeAdapter.getSelectedValues()
        val portfolios = portfolioAdapter.getSelectedValues()
        val accounts = accountAdapter?.getSelectedValues() ?: emptyList()
        // Every key is written on each apply, including empty lists, so a list cleared on this
        // screen is also stored as empty.
        filterViewModel.setFilters(
            linkedMapOf(
                FilterType.Key.FROM_DATE.key to dateAdapter.getFromDates(),
                FilterType.Key.TO_DATE.key to dateAdapter.getToDates(),
                FilterType.Key.DOCUMENT_TYPE.key to documentTypes,
                FilterType.Key.PORTFOLIO_ID.key to portfolios,
                FilterType.Key.ACCOUNT_NUMBERS.key to accounts
            )
        )
        // Only whether each list has any selection is reported; the dates are not reported.
        PostboxNativeTracker(PostboxActionType.isArchiveTab(selectedTabPosition)).trackFilter(
            documentTypes.isNotEmpty(), portfolios.isNotEmpty(), accounts.isNotEmpty()
        )
        // close() posts the same empty result that Back does, so the bundle cannot tell an apply
        // from a cancel; the new filters can be read only from the view model.
        close()
    }

    private fun close() {
        // The toolbar hidden in onCreateView is restored before leaving, on every way out.
        toolbarDelegate.setToolbarVisible(requireActivity(), true)
        // The bundle is empty; the request key alone is the signal.
        setFragmentResult(FILTER_ACTION, Bundle())
        findNavController().navigateUp()
    }

    companion object {
        private const val FILTER_ACTION = "filterAction"
    }
}
