/*
 * Shows the paged list of recurring payments and opens the details of a tapped one. The
 * fragment-scoped list view model's paymentModeState flow feeds the adapter from a coroutine tied
 * to the view's lifecycle, and a footer under the list shows the load state with a retry action. A
 * tap stores the row's transaction in the activity-scoped history view model before navigating, so
 * the detail screen can read it from there. onCreateView must set binding before onViewCreated
 * reads binding.recyclerView.
 */
package ixvoza

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.databinding.ListSpinnerBinding
import app.payments.viewmodel.RecurringPaymentViewModel
import app.payments.viewmodel.TransactionHistoryViewModel
import app.transactions.FeatureToggles
import com.priletia.app.R
import com.priletia.app.dalnobex.model.TransactionHistory
import history.RetryLoadStateAdapter
import history.TransactionHistoryAdapter
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import network.ConnectivityChecker

/**
 * Lists the recurring payments from paged data, the second tab of the transactions history beside
 * IxvoZaListFragment's one-off payments. Tapping a row opens its details.
 */
class RecurringTransactionListFragment : RecurringTransactionListBaseFragment() {

    lateinit var analyticsTracker: ConnectivityChecker

    lateinit var toggles: FeatureToggles

    /** Activity-scoped, so the selected transaction is still there for the detail screen. */
    private val historyViewModel: TransactionHistoryViewModel by activityViewModels()
    /**
     * Scoped to this fragment, so the paging flow survives configuration changes but not the
     * fragment.
     */
    private val listViewModel: RecurringPaymentViewModel by viewModels()
    /**
     * Created with the fragment rather than the view, so a recreated view reattaches this same
     * adapter.
     */
    private val transactionAdapter = TransactionHistoryAdapter(::onTransactionHistoryClick)

    private lateinit var binding: ListSpinnerBinding

    fun onTransactionHistoryClick(transactionHistory: TransactionHistory) {
        // Set before navigating so the detail screen finds the transaction already stored when it
        // starts.
        historyViewModel.transactionHistory = transactionHistory
        findNavController().navigate(R.id.transactionHistoryDetailsFragment)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.transaction_history_recurring_payment_list_layout, container, false)
        return binding.getRoot() // the layout's root: ListSpinnerBinding.root is its inner root_layout view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops a pending submitData when a newer PagingData arrives, and the
            // view-lifecycle scope stops collecting once the view is destroyed.
            listViewModel.paymentModeState.collectLatest { transactionAdapter.submitData(it) }
        }
        // The recycler gets the combined adapter with the footer after the rows, not
        // transactionAdapter itself.
        binding.recyclerView.adapter = transactionAdapter.withLoadStateFooter(RetryLoadStateAdapter {
            // Asks the paging source to repeat the load that failed.
            transactionAdapter.retry()
        })
    }
}
