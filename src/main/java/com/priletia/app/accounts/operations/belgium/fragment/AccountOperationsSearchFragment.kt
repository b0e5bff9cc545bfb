/*
 * Runs a search over one account's operations: a free-text query comes from the search field, and
 * type and amount filters come from bottom sheets. All of them go to an activity-scoped search
 * view model, and the fragment renders what that view model publishes. The selected account in the
 * shared overview view model supplies the search view model's accountId and the currency shown.
 * onViewCreated wires the clicks, back handling, search field and observers. The loadState
 * observer then chooses what the results list shows, either the operations adapter or an
 * empty/error adapter, while the operations observer fills the list and the result-count banner.
 * Search history is loaded on start and narrowed live while the field has focus.
 */
package com.priletia.app.accounts.operations.belgium.fragment

import analytics.Analytics
import analytics.AnalyticsEvents
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import base.BaseFragment
import com.priletia.app.accounts.operations.belgium.model.AccountTransactionParcelize
import com.priletia.app.accounts.operations.belgium.model.OperationData
import app.search.filter.SearchFilter
import app.search.filter.SearchFilterType
import app.databinding.AccountSearchBinding
import com.priletia.app.ui.activities.NewAuthActivity
import com.priletia.core.resources.R
import network.ConnectivityChecker
import app.ui.dialog.ConnectionErrorDialog
import app.emptystate.EmptyErrorModel
import app.ui.common.EmptyErrorAdapter
import filtersheet.AccountSearchAmountBottomSheet
import app.cards.filter.AccountSearchTypeBottomSheet
import app.cards.filter.SearchDownloadSheetFragment
import state.LoadState
import accounts.operations.adapter.OperationsAdapter
import viewmodel2.AccountsOverviewViewModel
import app.viewmodel3.AccountOperationsSearchViewModel
import app.list.adapters.ClickableListAdapter
import app.list.adapters.StringListAdapter
import searchstate.SearchState
import viewbinding.viewBinding
import app.ui.focus.clearFocusAndHideKeyboard
import app.ui.focus.clearText
import app.ui.focus.hideKeyboard
import app.ui.focus.setOnClickAction

class AccountOperationsSearchFragment : BaseFragment() {

    private var fragmentArguments: Bundle? = null
    /**
     * Read only by the retry click on the connection error view; as a lateinit it throws
     * UninitializedPropertyAccessException if that click happens before it has been assigned.
     */
    lateinit var connectivity: ConnectivityChecker

    /**
     * Built lazily by the viewBinding delegate on first access, which is onCreateView; data
     * binding follows the view lifecycle, and loading starts false until searchEnabled emits.
     */
    private val binding by viewBinding {
        AccountSearchBinding.inflate(layoutInflater).apply {
            setLifecycleOwner(viewLifecycleOwner)
            setLoading(false)
        }
    }
    /**
     * Created once per fragment instance, so it survives view recreation; row clicks go to
     * onTransactionClick.
     */
    private val operationsAdapter = OperationsAdapter(::onTransactionClick)
    private val accountViewModel: AccountsOverviewViewModel by activityViewModels()
    private val searchViewModel: AccountOperationsSearchViewModel by activityViewModels()

    /**
     * Currency comes from the currently selected account, or null if none. The list scrolls back
     * to the top so each new result set starts at its first row. Only entries whose viewType is 1
     * are counted: three such rows give the plural string with 3, while zero or one gives the
     * singular string.
     */
    private val operationsObserver = Observer<ArrayList<OperationData>> { operationDataList ->
        val accounts = accountViewModel.accounts
        operationsAdapter.setCurrencyCode(accounts?.currencyCode)
        operationsAdapter.submitItems(operationDataList)
        binding.suggestionsList.scrollToPosition(0)

        val resultCount = operationDataList.count { it.viewType == 1 }
        binding.cardText.text = if (resultCount > 1) {
            getString(R.string.movement_search_result_count, resultCount)
        } else {
            getString(R.string.movement_search_singular_result)
        }
    }

    /**
     * The emitted LoadState is ignored; the history set is read at that moment and shown whole,
     * unfiltered, in a new adapter.
     */
    private val historyStateObserver = Observer<LoadState> { _ ->
        val history = searchViewModel.searchHistoryItems.value ?: emptySet<String>()
        binding.recentsList.adapter = StringListAdapter(history.toList(), ::onQueryHistoryClick, 2)
    }

    /**
     * The state is bound to the layout first, then mapped to the list content. The spinner shows
     * only for LOADING. Each error state gets a freshly built empty/error adapter, and DONE puts
     * back the shared operationsAdapter.
     */
    private val stateObserver = Observer<SearchState> { state ->
        binding.apply {
            setViewModel(state)
            when (state) {
                SearchState.LOADING -> searchBar.spinner.show()
                SearchState.CONNECTION_ERROR, SearchState.ERROR -> {
                    searchBar.spinner.hide()
                    if (suggestionsList.adapter != buildConnectionErrorState()) suggestionsList.adapter = buildConnectionErrorState()
                }
                SearchState.INVALID -> {
                    searchBar.spinner.hide()
                    if (suggestionsList.adapter != buildInvalidInputState()) suggestionsList.adapter = buildInvalidInputState()
                }
                SearchState.NO_DATA -> {
                    searchBar.spinner.hide()
                    if (suggestionsList.adapter != buildNoDataState()) suggestionsList.adapter = buildNoDataState()
                }
                SearchState.AMOUNT_EXCEEDED -> {
                    searchBar.spinner.hide()
                    if (suggestionsList.adapter != buildAmountExceededError()) suggestionsList.adapter = buildAmountExceededError()
                }
                SearchState.DONE -> {
                    searchBar.spinner.hide()
                    if (suggestionsList.adapter != operationsAdapter) suggestionsList.adapter = operationsAdapter
                }
            }
        }
    }

    /**
     * With destroyed false (on entry) the action bar is hidden and, on API 30 and above, the decor
     * view turns white and appearance bit 8 is set. With destroyed true everything is reversed:
     * bar shown, bit cleared and status_bar_color restored. Below API 30 only the action bar
     * changes, and in any activity other than NewAuthActivity nothing changes.
     */
    private fun setStatusBarStyle(destroyed: Boolean = false) {
        val authActivity = requireActivity() as? NewAuthActivity
        if (destroyed) authActivity?.supportActionBar?.show() else authActivity?.supportActionBar?.hide()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val statusBarColor = if (destroyed) R.color.status_bar_color else R.color.white
            authActivity?.window?.decorView?.apply {
                windowInsetsController?.setSystemBarsAppearance(if (destroyed) 0 else 8, 8)
                setBackgroundColor(ContextCompat.getColor(requireContext(), statusBarColor))
            }
        }
    }

    /**
     * All observers are tied to viewLifecycleOwner, so they detach in onDestroyView and are
     * registered again on the next onViewCreated. Each filter flag passes only its own value;
     * updateFilterChips takes the other one from its default, the view model's current value.
     */
    private fun observeViewModel() {
        searchViewModel.uiState.observe(viewLifecycleOwner, historyStateObserver)
        searchViewModel.operations.observe(viewLifecycleOwner, operationsObserver)
        searchViewModel.loadState.observe(viewLifecycleOwner, stateObserver)
        searchViewModel.hasAmountFilter.observe(viewLifecycleOwner) { updateFilterChips(isAmountFiltered = it) }
        searchViewModel.hasTypeFilter.observe(viewLifecycleOwner) { updateFilterChips(isTypeFiltered = it) }
        searchViewModel.searchEnabled.observe(viewLifecycleOwner) { binding.setLoading(it) }
    }

    /**
     * Acts only while the input has focus, so text set after clearFocus (resetSearchField) leaves
     * the history panel alone. Filtering waits until history has loaded (uiState DONE). An empty
     * query shows the full history; otherwise a case-sensitive substring match applies, e.g.
     * history {"rent", "Rental"} with query "Ren" keeps only "Rental".
     */
    private fun updateSearchHistory(query: String) {
        if (binding.filterView.inputLayout.hasFocus()) {
            if (binding.filterLayout.visibility != View.VISIBLE) binding.filterLayout.visibility = View.VISIBLE

            if (searchViewModel.uiState.value == LoadState.DONE) {
                val rawHistory = searchViewModel.searchHistoryItems.value ?: emptySet<String>()
                val filtered = query.takeIf { it.isNotEmpty() }?.let { q -> rawHistory.filter { it.contains(q) } }

                // Reuses the existing adapter when there is one, so the list updates in place
                // instead of being rebuilt.
                if (binding.recentsList.adapter is StringListAdapter) {
                    (binding.recentsList.adapter as StringListAdapter).updateItems(filtered ?: rawHistory.toList())
                } else {
                    binding.recentsList.adapter = StringListAdapter(filtered ?: rawHistory.toList(), ::onQueryHistoryClick, 2)
                }
            }
        }
    }

    private fun onBannerCloseClick() {
        binding.searchCard.visibility = View.GONE
    }

    /**
     * Filters live in the activity-scoped view model, so they are cleared on leaving or they would
     * still apply on the next visit.
     */
    private fun onCancelClick() {
        findNavController().navigateUp()
        searchViewModel.clearFilters()
    }

    private fun onDownloadClick() {
        SearchDownloadSheetFragment().show(requireActivity().supportFragmentManager, "downloadSheetTag")
    }

    /**
     * Dropping focus and restoring the last applied query discards unsubmitted typing before a
     * sheet opens; both sheets share one tag.
     */
    private fun onFilterClick(filter: SearchFilter) {
        resetSearchField()

        when (filter.filterType) {
            SearchFilterType.TYPE -> AccountSearchTypeBottomSheet().show(requireActivity().supportFragmentManager, "searchFilterSheetTag")
            SearchFilterType.AMOUNT -> AccountSearchAmountBottomSheet().show(requireActivity().supportFragmentManager, "searchFilterSheetTag")
        }
    }

    /**
     * Focus is requested before setText so the text watcher sees focus and narrows the history to
     * the clicked entry. The query is applied at once, then focus and keyboard are dropped.
     */
    private fun onQueryHistoryClick(query: String) {
        binding.filterView.editText.apply {
            requestFocus()
            setText(query)
            searchViewModel.applyQueryFilter(text?.toString())
            binding.root.clearFocusAndHideKeyboard()
        }
    }

    /**
     * Clears the text and then each of the three filters with its own view model call.
     */
    private fun onResetClick() {
        binding.filterView.editText.clearText()
        searchViewModel.applyAmountFilter(null)
        searchViewModel.applyTypeFilter(null)
        searchViewModel.applyQueryFilter(null)
    }

    /**
     * The counterparty name is shown only for ELECTRONIC_TRANSFER operations that carry a
     * non-empty name; every other case falls back to the transaction type. The currency comes from
     * the selected account, not from the operation.
     */
    private fun onTransactionClick(transaction: OperationData) {
        val op = transaction.operation
        val senderName = if (op.transactionTypeId == "ELECTRONIC_TRANSFER" && op.counterpartyName?.isNotEmpty() == true) {
            op.counterpartyName
        } else {
            op.transactionType
        }

        val accounts = accountViewModel.accounts
        val args = AccountTransactionParcelize(
            senderName,
            op.counterpartyAccountNumber,
            op.description,
            op.amount,
            op.formattedDate,
            accounts?.currencyCode,
            op.creditDebitIndicator,
            op.transactionType,
            op.shortDescription,
            op.accountNumber
        )
        findNavController().navigate(AccountOperationsDirections.actionToAccountTransactionDetail(args))
        Analytics.track(AnalyticsEvents.AnalyticsEvent.ACCOUNT_TRANSACTION_SELECT)
    }

    private fun createFilterItem(type: SearchFilterType, isFiltered: Boolean): SearchFilter {
        return SearchFilter(isFiltered, type, type.nameResource)
    }

    /**
     * A first back press with text in the field only clears it; the next one leaves the screen and
     * clears the filters.
     */
    private fun handleBackNavigation() {
        if (binding.filterView.editText.text?.isNotEmpty() == true) {
            binding.filterView.editText.clearText()
        } else {
            findNavController().navigateUp()
            searchViewModel.clearFilters()
        }
    }

    /**
     * The empty/error builders build a new adapter with fresh strings on each call. Only the
     * connection error passes true as the last flag and adds a click listener.
     */
    private fun buildAmountExceededError(): EmptyErrorAdapter {
        return EmptyErrorAdapter(EmptyErrorModel(
            getString(R.string.error_account_service_not_reachable_title),
            getString(R.string.search_max_amount_error),
            true,
            R.drawable.server_error_icon,
            false
        ))
    }

    private fun buildNoDataState(): EmptyErrorAdapter {
        return EmptyErrorAdapter(EmptyErrorModel(
            getString(R.string.movement_search_no_data_title),
            getString(R.string.movement_search_no_results),
            true,
            R.drawable.ic_em_folder_empty_search,
            false
        ))
    }

    /**
     * The retry click reapplies the current query when connected and otherwise shows the
     * no-connection dialog.
     */
    private fun buildConnectionErrorState(): EmptyErrorAdapter {
        return EmptyErrorAdapter(EmptyErrorModel(
            getString(R.string.error_account_service_not_reachable_title),
            getString(R.string.error_account_service_not_reachable_msg),
            true,
            R.drawable.server_error_icon,
            true
        ), View.OnClickListener { _ ->
            if (connectivity.isConnected()) {
                // The failed search again, with its query, type and amount filters.
                searchViewModel.applyQueryFilter(searchViewModel.query.value)
            } else {
                ConnectionErrorDialog.showNoConnectionAlert(requireActivity())
            }
        })
    }

    private fun buildInvalidInputState(): EmptyErrorAdapter {
        return EmptyErrorAdapter(EmptyErrorModel(
            getString(R.string.error_account_service_not_reachable_title),
            getString(R.string.movement_search_invalid_input),
            true,
            R.drawable.server_error_icon,
            false
        ))
    }

    /**
     * Missing (null) view model values count as not filtered. The whole chip adapter is rebuilt on
     * every change, with TYPE first and AMOUNT second.
     */
    private fun updateFilterChips(
        isTypeFiltered: Boolean = searchViewModel.hasTypeFilter.value ?: false,
        isAmountFiltered: Boolean = searchViewModel.hasAmountFilter.value ?: false
    ) {
        val filters = listOf(
            createFilterItem(SearchFilterType.TYPE, isTypeFiltered),
            createFilterItem(SearchFilterType.AMOUNT, isAmountFiltered)
        )
        binding.resultsList.adapter = ClickableListAdapter(::onFilterClick, filters)
    }

    /**
     * Focus is cleared first so the text watcher, which needs focus, does not reopen history. A
     * null query becomes empty text.
     */
    private fun resetSearchField() {
        binding.root.clearFocus()
        binding.filterView.editText.setText(searchViewModel.query.value.orEmpty())
    }

    private fun setupSearchField() {
        binding.filterView.apply {
            // Blank or whitespace-only text is sent as null, so submitting spaces clears the query
            // filter. The action is consumed only for IME_ACTION_SEARCH; other actions fall
            // through to default handling.
            editText.setOnEditorActionListener { view, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchViewModel.applyQueryFilter(editText.text?.takeIf { it.isNotBlank() }?.toString())
                    view.clearFocus()
                    requireContext().hideKeyboard(view)
                    true
                } else {
                    false
                }
            }
            editText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {}
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    updateSearchHistory(s?.toString().orEmpty())
                }
            })
            // The end icon clears the text and the query filter together.
            inputLayout.setEndIconOnClickListener { _ ->
                binding.filterView.editText.clearText().also { searchViewModel.applyQueryFilter(null) }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Reading binding.root here triggers the lazy inflation.
        fragmentArguments = arguments
        return binding.root
    }

    override fun onDestroyView() {
        // The bars are restored before super tears the view down, while the activity window is
        // still reachable.
        setStatusBarStyle(destroyed = true)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // accountId must be set before getSearchHistory; with no selected account it is an empty
        // string.
        searchViewModel.apply {
            accountId = accountViewModel.accounts?.globalAccountId.orEmpty()
            getSearchHistory()
        }

        binding.clearButton.setOnClickAction(::onBannerCloseClick)
        binding.searchIcon.setOnClickAction(::onDownloadClick)
        binding.filterButton.setOnClickAction(::onCancelClick)
        binding.emptyText.setOnClickAction(::onResetClick)

        // Enabled from the start and tied to the view lifecycle, so every back press while this
        // view exists goes to handleBackNavigation.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackNavigation()
            }
        })

        setStatusBarStyle()
        updateFilterChips()
        setupSearchField()
        observeViewModel()
    }

}
