/*
 * Shows a paged list of one-time payment history and lets the user open an entry or start a new
 * payment. Paging data from the fragment-scoped list view model is collected into the adapter. A
 * listener bound to the adapter's load states updates the layout while the view exists. Tapping an
 * entry stores it in the activity-scoped history view model, then navigates. The payment button
 * sets the payment flow mode and picks one of two payment destinations by feature toggle.
 */
package ixvoza

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import analytics.Analytics
import analytics.AnalyticsEvents
import network.ConnectivityChecker
import flow.FlowType as PaymentFlowState
import app.payments.viewmodel.NonRecurringPaymentViewModel
import app.payments.viewmodel.TransactionHistoryViewModel
import app.transactions.FeatureToggles
import app.ui.focus.setOnClickAction
import app.ui.paging.bindLoadState
import app.ui.paging.isEmptyOrPaymentJourney
import rg.ViewBindingDelegate
import com.priletia.app.R
import app.databinding.TransactionHistorySinglePaymentBinding as TransactionHistorySinglePaymentListLayoutBinding
import com.priletia.app.dalnobex.model.TransactionHistory
import com.priletia.app.ui.activities.NewAuthActivity
import com.priletia.core.resources.R as CoreR
import dagger.hilt.android.AndroidEntryPoint
import history.RetryLoadStateAdapter
import history.TransactionHistoryAdapter
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import payments.validation.AccountValidator

@AndroidEntryPoint
class IxvoZaListFragment : IxvoZaListBaseFragment() {
    // The factory ignores the supplied inflater and uses the fragment's own one.
    private val binding by ViewBindingDelegate(this, factory = { TransactionHistorySinglePaymentListLayoutBinding.inflate(layoutInflater) })

    @Inject
    lateinit var analyticsTracker: ConnectivityChecker

    @Inject lateinit var toggles: FeatureToggles

    /**
     * Activity-scoped, so other fragments in the same activity get this instance and the selection
     * set on it.
     */
    private val historyViewModel: TransactionHistoryViewModel by activityViewModels()
    private val listViewModel: NonRecurringPaymentViewModel by viewModels()
    /**
     * Created with the fragment, not the view, so it outlives each view; listeners attached to it
     * must be detached in onDestroyView.
     */
    private val transactionAdapter = TransactionHistoryAdapter(::onTransactionHistoryClick)
    /**
     * Held in a field so the same function instance can be passed to both addLoadStateListener and
     * removeLoadStateListener.
     */
    private val loadStateListener: (CombinedLoadStates) -> Unit = { bindLoadState(binding, transactionAdapter, it) }

    fun onPaymentButtonClick() {
        // Set before navigating; onResume later reads this mode back through
        // AccountValidator.getFlowMode to decide whether to refresh.
        AccountValidator.setFlowMode(PaymentFlowState.FlowEditMode.NEW_PAYMENTS_FLOW)
        Analytics.track(AnalyticsEvents.AnalyticsEvent.PAYMENT_NAVIGATE_TRANSACTION_OVERVIEW)

        // Marks the matching side-menu entry before navigating to the payments screen.
        if (toggles.isNewPaymentsEnabled()) {
            (activity as? NewAuthActivity)?.selectTabForMenuItem(R.id.lhm_child_payments, true)
            findNavController().navigate(IxvoZaListFragmentDirections.childPaymentsAction())
        } else {
            (requireActivity() as? NewAuthActivity)?.selectTabForMenuItem(R.id.lhm_root_payments, false)
            findNavController().navigate(IxvoZaListFragmentDirections.rootPaymentsAction())
        }
    }

    fun onTransactionHistoryClick(transactionHistory: TransactionHistory) {
        // Stored before navigate is called, so the value is already set when the detail
        // destination opens.
        historyViewModel.transactionHistory = transactionHistory
        findNavController().navigate(IxvoZaListFragmentDirections.selectedTransactionAction())
        Analytics.track(AnalyticsEvents.AnalyticsEvent.HISTORY_ONE_TIME_SELECT)
    }

    /**
     * Both inflater and container are unused; the view comes from the binding delegate.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume when the helper reports the list empty or the flow mode is a
        // payment journey; otherwise the cached pages stay.
        if (isEmptyOrPaymentJourney(transactionAdapter, AccountValidator.getFlowMode())) {
            transactionAdapter.refresh()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops a pending submitData when newer PagingData arrives; collection
            // stops when the view lifecycle ends.
            listViewModel.paymentModeState.collectLatest {
                transactionAdapter.submitData(it)
            }
        }

        binding.emptyState.setMessage(getString(CoreR.string.history_no_non_recurring_operation))
        binding.refreshLayout.setOnRefreshListener { transactionAdapter.refresh() }
        transactionAdapter.addLoadStateListener(loadStateListener)
        // Tapping the header retries failed page loads, as the footer does.
        binding.header.root.setOnClickAction { transactionAdapter.retry() }
        binding.makePaymentButton.setOnClickAction { onPaymentButtonClick() }

        binding.historyList.adapter = transactionAdapter.withLoadStateFooter(RetryLoadStateAdapter {
            transactionAdapter.retry()
        })
    }

    override fun onDestroyView() {
        // Detached before super so the listener cannot touch the binding of a destroyed view.
        transactionAdapter.removeLoadStateListener(loadStateListener)
        super.onDestroyView()
    }
}
