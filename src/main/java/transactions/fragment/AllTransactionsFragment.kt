/*
 * Shows a list of transactions whose content follows the load state of AllTransactionsViewModel,
 * letting the user pick a sort order through a shared popup and a date range through a dialog.
 * onViewCreated starts collecting the view model state, seeds it with the transactions held by the
 * activity scoped TransactionsViewModel, then wires the sort header. Each state emission swaps the
 * list's adapter: a skeleton while loading, a retry or empty message, or the transaction adapter
 * once data is done. Sort choices come back through PopupListener callbacks and are copied into
 * the view model state, while date choices go to updateDateRange.
 */
package transactions.fragment

import ui.adapter.EmptyStateAdapter
import ui.adapter.RetryStateAdapter
import ui.adapter.StaticLayoutAdapter
import analytics.Analytics
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.priletia.core.resources.R
import com.priletia.feature.transactions.model.Transaction
import com.priletia.shared.investments.ui.daterangedialog.DateRange
import app.transactions.ui.FragmentTransactionsAllBinding
import app.fragments.DateRangeDialogFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import app.investments.positions.InvestmentLabels
import state.LoadState
import navigation.OrdersNavigationDelegate
import app.di.fragment.CommonPopupFragment
import app.di.fragment.PopupListener
import app.di.fragment.PopupViewModel
import recyclerlist.sortArrow
import sorting.SortingItem
import app.portfolio.sort.applyAllTransactionsSort
import app.counting.TransactionSortType as TransactionSortingType
import app.sorting.SortOptionsBuilder
import app.transactions.state.AllTransactionsState
import transactions.list.TransactionAdapter
import viewbinding.viewBinding
import app.transactions.viewmodel.AllTransactionsViewModel
import app.transactions.viewmodel.TransactionSelectionViewModel
import app.transactions.viewmodel.TransactionsViewModel

/**
 * Lists all investment transactions with sorting and date range filtering.
 */
class AllTransactionsFragment : MemoryOps(), PopupListener {

    /**
     * Must be set by injection before a transaction is clicked, since reading the lateinit field
     * unset would throw.
     */
    @Inject
    lateinit var navigationDelegate: OrdersNavigationDelegate

    companion object {

        const val ID = "all_transactions_fragment"
    }

    /**
     * Inflated from the fragment's own layoutInflater on first access; onCreateView returns its
     * root rather than using the inflater it is given.
     */
    private val binding by viewBinding { FragmentTransactionsAllBinding.inflate(layoutInflater) }

    /**
     * Scoped to this fragment, so it holds the sort, date range and load state only for this
     * screen.
     */
    private val transactionsViewModel: AllTransactionsViewModel by viewModels()

    // Shared with the transaction details screen through the activity
    private val selectionViewModel: TransactionSelectionViewModel by activityViewModels()

    /**
     * Activity scoped; supplies the already fetched transactions and the selected portfolio id
     * shown in the error text.
     */
    private val summaryViewModel: TransactionsViewModel by activityViewModels()

    /**
     * Activity scoped popup state; onSortClicked fills it with options and registers this fragment
     * as the listener before the popup is shown.
     */
    private val sortViewModel: PopupViewModel by activityViewModels()

    /**
     * Kept as a field so restoreAdapter can reattach the same instance after a placeholder adapter
     * has replaced it.
     */
    private val transactionsAdapter = TransactionAdapter(::onTransactionClicked)

    /**
     * Created in setupViews, so onSortClicked and onItemSelected2 can only run after onViewCreated
     * has finished.
     */
    private lateinit var popupFragment: CommonPopupFragment

    /**
     * Gives the sort header an accessibility description built from the current state's sort
     * direction and type label, so screen readers hear the same order that is shown.
     */
    private fun setupViews() {
        popupFragment = CommonPopupFragment()
        binding.transactionList.adapter = transactionsAdapter

        // Setup Sorting
        binding.sortingFilter.descriptionView.contentDescription =
            InvestmentLabels.describeSorting(
                requireContext(),
                transactionsViewModel.state.value.ascending,
                getString(transactionsViewModel.state.value.sortingType.labelRes)
            )
        binding.sortingFilter.descriptionView.setOnClickListener(::onSortClicked)
    }

    /**
     * Builds options that mark the current sort type and direction, publishes them, logs the
     * event, expands the header and shows the popup; the header collapses again in onDismissed or
     * onItemSelected2.
     */
    private fun onSortClicked(view: View) {
        val sortOptions =
            SortOptionsBuilder.buildSortOptions(
                requireContext(),
                transactionsViewModel.state.value.sortingType,
                transactionsViewModel.state.value.ascending
            )

        sortViewModel.update(sortOptions, this)

        Analytics.trackEvent("portfolio:transactions:all_transactions:sort")

        binding.sortingFilter.setExpanded(true)

        popupFragment.show(
            requireActivity().supportFragmentManager.beginTransaction(),
            getString(R.string.investments_transactions_completed_transactions_title)
        )
    }

    /**
     * Needed because the error, empty and loading states replace the list's adapter; it is passed
     * as the submitList commit callback so the real adapter returns only after the new list has
     * been applied.
     */
    private fun restoreAdapter() {
        binding.transactionList.adapter = transactionsAdapter
    }

    /**
     * Retry reloads the default date range, not the range the user last picked.
     */
    private fun onRetryClicked(view: View) {
        transactionsViewModel.loadDefaultDateRange()
    }

    private fun onCalendarClicked(view: View) {
        showDateRangePicker()
    }

    /**
     * Tapping the date header does the same reload to the default range as retry.
     */
    private fun onRefreshClicked(view: View) {
        transactionsViewModel.loadDefaultDateRange()
    }

    /**
     * Checks for a dialog under the class name tag first so repeated taps cannot stack two
     * pickers; the dialog opens on the state's current start and end dates.
     */
    private fun showDateRangePicker() {
        val manager = requireActivity().supportFragmentManager

        if (manager.findFragmentByTag(DateRangeDialogFragment::class.java.name) != null) {
            return
        }

        val transaction = manager.beginTransaction()

        val dateRange =
            DateRange(
                transactionsViewModel.state.value.startDate,
                transactionsViewModel.state.value.endDate
            )

        val dateDialog = DateRangeDialogFragment.newInstance(dateRange, ::onDateRangeSelected)

        transaction.add(dateDialog, DateRangeDialogFragment::class.java.name)

        transaction.commit()
    }

    /**
     * Forwards the chosen bounds to the view model; the fragment keeps no copy of them.
     */
    private fun onDateRangeSelected(range: DateRange) {
        transactionsViewModel.updateDateRange(range.startDate, range.endDate)
    }

    /**
     * The selection is stored before navigating so it is already set when the details screen
     * starts.
     */
    private fun onTransactionClicked(transaction: Transaction) {
        selectionViewModel.selectTransaction(transaction)

        val activity = requireActivity()

        navigationDelegate.navigateTo(
            activity,
            TransactionDetailsFragment(),
            "transaction_details_fragment",
            labelResource = R.string.investments_transactions_transaction_details_title
        )
    }

    /**
     * The app bar hides only in the ERROR state. For example, DONE with ascending true sets the
     * label from the sort type in lowercase and the arrow from sortArrow, then submits the sorted
     * list; any state not matched falls through to Unit and leaves the current adapter in place.
     */
    @SuppressLint("StringFormatInvalid")
    private fun onStateChanged(state: AllTransactionsState) {
        binding.setState(state)
        binding.appBarLayout.isVisible = state.responseState != LoadState.ERROR
        when (state.responseState) {
            LoadState.DONE -> {
                binding.sortingFilter.setLabel(getString(state.sortingType.labelRes).lowercase())
                binding.sortingFilter.setDescription(sortArrow(state.ascending))
                transactionsAdapter.submitList(state.sortedTransactions) {
                    restoreAdapter()
                }
            }

            LoadState.ERROR -> {
                // The error text embeds the selected portfolio id taken from the activity scoped
                // view model.
                binding.transactionList.adapter =
                    RetryStateAdapter(
                        title = null,
                        description =
                        getString(
                            R.string.investments_transactions_overview_call_failed,
                            summaryViewModel.getSelectedPortfolioId()
                        ),
                        retryText =
                        getString(R.string.generic_button_retry),
                        listener = View.OnClickListener(::onRetryClicked)
                    )
            }

            LoadState.NO_DATA -> {
                binding.transactionList.adapter = EmptyStateAdapter(
                    title =
                    getString(R.string.generic_no_data_title),
                    message =
                    getString(R.string.investments_nodata_transaction)
                )
            }

            // Five skeleton rows stand in for transactions while loading.
            LoadState.LOADING -> {
                binding.transactionList.adapter =
                    StaticLayoutAdapter(
                        com.priletia.feature.transactions.R.layout.investment_transaction_skeleton_item,
                        5
                    )
            }

            else -> Unit
        }
    }

    /**
     * Collapses the sort header whenever the popup reports that it was dismissed.
     */
    override fun onDismissed() {
        binding.sortingFilter.setExpanded(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.title.text = getString(R.string.investments_all_transactions)

        binding.logoImage.isVisible = true
        binding.logoImage.setOnClickListener(::onCalendarClicked)
        binding.dateHeader.valueView.setOnClickListener(::onRefreshClicked)

        // Collection pauses while the view is below STARTED, and collectLatest cancels an
        // unfinished handler when a newer state arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            transactionsViewModel.state.collectLatest(::onStateChanged)
        }

        // Runs after collection is set up, handing the view model the transactions already held by
        // the activity scoped view model.
        transactionsViewModel.onTransactionsLoaded(summaryViewModel.getTransactions())

        setupViews()
    }

    /**
     * Dismisses the popup, then updates the accessibility text and the view model's sort fields
     * from the chosen item's id, which must be a SortingItem of transaction sort types or the cast
     * throws.
     */
    override fun onItemSelected2(item: PopupListener.PopupItem) {
        popupFragment.dismiss()

        val sortingItem = item.id as SortingItem<TransactionSortingType>

        binding.sortingFilter.descriptionView.contentDescription =
            InvestmentLabels.describeSorting(
                requireContext(),
                sortingItem.ascending,
                getString(sortingItem.sortingType.labelRes)
            )

        transactionsViewModel.updateState {
            it.copy(
                ascending = sortingItem.ascending,
                sortingType = sortingItem.sortingType
            )
        }

        binding.sortingFilter.setExpanded(false)

        applyAllTransactionsSort(transactionsViewModel.state.value)
    }
}
