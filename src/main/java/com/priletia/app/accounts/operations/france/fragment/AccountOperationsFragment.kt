/*
 * Shows the selected account's header, a paged list of its operations, a payment button and,
 * behind a feature toggle, a search entry point. When the selected account changes, a balance load
 * starts on the shared CardsViewModel, and its status drives the header, swipe-refresh enablement
 * and a full-screen retry state. Paged operations arrive as flows from OperationsViewModel and are
 * submitted to one adapter, whose combined paging states are mapped to the app's LoadState and
 * shown in a separate state list (skeleton, empty message, error banner). The adapter calls back
 * into execute, which opens an operation's details.
 */
package com.priletia.app.accounts.operations.france.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState as PagingLoadState
import com.priletia.app.R
import app.databinding.FragmentAccountOperationsBinding
import com.priletia.core.resources.R as ResourceIds
import com.priletia.shared.models.dashboard.payments.Account
import app.cards.CardsViewModel
import ui.adapter.EmptyStateAdapter
import ui.adapter.ErrorBannerAdapter
import ui.adapter.RetryStateAdapter
import ui.adapter.StaticLayoutAdapter
import analytics.Analytics
import analytics.AnalyticsEvents
import analytics.EventTarget
import base.BaseFragment
import app.clientname.ActiveClientHolder
import app.ui.focus.dpToPx
import header.AccountHeaderModel
import operation.exec.OperationExecutor
import app.accounts.navigation2.AccountNavigator
import app.account.AccountOperationAdapter
import app.account.RetryLoadStateAdapter
import operations.Operation
import operations.OperationsViewModel
import viewmodel.OperationDetailsViewModel
import app.dashboard.PaymentNavigator
import roles.PaymentRole
import roles.RoleBasedFunctionality
import app.search.EmeraldSearchBar
import app.accounts.SelectedAccountHolder
import state.LoadState
import app.emerald.theme.EmeraldTheme
import app.emerald.theme.SpacingTokens.bottomPadding
import app.emerald.theme.SpacingTokens.contentPadding
import app.transactions.FeatureToggles
import viewbinding.viewBinding
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class AccountOperationsFragment : BaseFragment(), OperationExecutor {

    companion object {
        const val ID: String = "account_operations_fragment"
    }

    @Inject
    lateinit var paymentButtonViewUtils: PaymentNavigator

    @Inject
    lateinit var roleBasedFunctionality: RoleBasedFunctionality

    @Inject
    lateinit var repository: SelectedAccountHolder

    @Inject
    lateinit var clientRepository: ActiveClientHolder

    @Inject
    lateinit var toggles: FeatureToggles

    /**
     * Activity-scoped, like the two view models below, so this instance outlives the view and
     * survives navigation to the details screen that execute opens.
     */
    private val paymentsViewModel: OperationDetailsViewModel by activityViewModels()

    private val operationsViewModel: OperationsViewModel by activityViewModels()

    private val accountViewModel: CardsViewModel by activityViewModels()

    // Inflated with the fragment's own layout inflater, not the one passed to the factory
    private val binding: FragmentAccountOperationsBinding by viewBinding {
        FragmentAccountOperationsBinding.inflate(layoutInflater)
    }

    /**
     * Created once per fragment instance rather than per view, so it survives view recreation;
     * initAdapter re-attaches it and onDestroyView detaches its load-state listener.
     */
    private val operationsAdapter: AccountOperationAdapter = AccountOperationAdapter(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Needed so data-binding expressions that observe LiveData in the layout follow the view's
        // lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(accountViewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupPaymentButton()
        // Runs right after setupPaymentButton so the visibility it sets is what gets checked; 64dp
        // of bottom padding keeps the last rows clear of the button, and nothing here removes it
        // again.
        if (binding.makePaymentButton.visibility == View.VISIBLE) {
            binding.operationsList.setPadding(0, 0, 0, 64.dpToPx(resources))
        }
        if (toggles.movementSearch) {
            binding.searchBar.setContent {
                EmeraldTheme {
                    // Search is disabled in place: focusing the bar only triggers onSearchClick,
                    // which navigates to a separate search screen.
                    EmeraldSearchBar(
                        modifier = Modifier.padding(
                            start = contentPadding,
                            top = contentPadding,
                            end = contentPadding,
                            bottom = bottomPadding
                        ),
                        enableSearch = false,
                        onFocus = { onSearchClick() },
                        hint = stringResource(ResourceIds.string.account_search_hint)
                    )
                }
            }
        } else {
            binding.searchBar.visibility = View.GONE
        }
        initAdapter()
        // Pull-to-refresh reloads only the paged operations, not the account balance.
        binding.swipeRefreshLayout.setOnRefreshListener { operationsAdapter.refresh() }
        binding.accountHeader.setHeaderClickListener { onHeaderClicked(it) }
        repository.selectedAccount.observe(viewLifecycleOwner, accountObserver)
        accountViewModel.getStatus().observe(viewLifecycleOwner, stateObserver)
        // Paging load states drive renderState; the balance status is handled separately by
        // stateObserver.
        operationsAdapter.addLoadStateListener(::onLoadStateChanged)
        // Each new paging flow replaces the collection of the previous one
        var pagingJob: Job? = null
        operationsViewModel.pagingData.observe(viewLifecycleOwner) { pagingFlow ->
            pagingJob?.cancel()
            pagingJob = viewLifecycleOwner.lifecycleScope.launch {
                pagingFlow!!.collectLatest { operationsAdapter.submitData(it) }
            }
        }
        Analytics.logEvent(AnalyticsEvents.AnalyticsEvent.ACCOUNTS_CREDIT_VIEW_CURRENT_SAVINGS)
    }

    /**
     * The full-screen error replaces the list's whole adapter, so the adapter type tells whether
     * that error is currently shown.
     */
    private fun isShowingErrorAdapter(): Boolean {
        return binding.operationsList.adapter is RetryStateAdapter
    }

    private fun openAccountDetails() {
        repository.selectedAccount.value?.let {
            AccountNavigator.openCardsOverview(
                    fragmentActivity = requireActivity(),
                    view = binding.root,
                    client = clientRepository.client.value,
                    account = it
            )
        }
    }

    private fun initAdapter() {
        binding.apply {
            // The paging adapter and its retry footer are attached only when the list has no
            // adapter or shows the error, which leaves an already attached list and its scroll
            // state as they are.
            if (operationsList.adapter == null || isShowingErrorAdapter()) {
                operationsList.adapter = operationsAdapter.withLoadStateFooter(
                        footer = RetryLoadStateAdapter { onPagingRetry() }
                )
            }
        }
    }

    /**
     * Reloads only when the account id differs from the one the view model holds, so LiveData
     * re-delivering the same account after view recreation does not refetch; missing ids are sent
     * as empty strings.
     */
    private val accountObserver = Observer<Account> { account ->
        if (account.id != accountViewModel.accountId) {
            accountViewModel.loadAccountBalance(
                    clientTechnicalId = clientRepository.client.value?.clientTechnicalId.orEmpty(),
                    accountId = account.id.orEmpty(),
                    accountType = account.typeId.orEmpty()
            )
        }
    }

    /**
     * Refresh is allowed only after a successful balance load; LOADING and other states leave the
     * screen as it is.
     */
    private val stateObserver = Observer<LoadState> { state ->
        binding.swipeRefreshLayout.isEnabled = state == LoadState.DONE
        when (state) {
            LoadState.ERROR, LoadState.CONNECTION_ERROR -> showErrorState()
            LoadState.DONE -> {
                // Restores the paged list if a previous balance error had replaced it with the
                // retry state.
                initAdapter()
                accountViewModel.accountBalance?.let { accountBalance ->
                    binding.accountHeader.apply {
                        setModel(
                                AccountHeaderModel(
                                        isCreditCard = accountBalance.hasCreditCards(),
                                        accountNumber = accountBalance.accountNumber.orEmpty(),
                                        iban = accountBalance.iban.orEmpty(),
                                        balance = accountBalance.formattedBookedBalance(),
                                        balanceDate = getString(ResourceIds.string.account_balance_date),
                                        cardsBalance = accountBalance.formattedCreditCardTotalBalance(),
                                        cardsLabel = getString(ResourceIds.string.account_outstanding_cards, accountBalance.creditcardNb?.toString()),
                                        cardsDate = accountBalance.firstCardDate(),
                                        isBold = accountBalance.hasCreditCards()
                                )
                        )
                        visibility = View.VISIBLE
                    }
                } ?: run {
                    // Without a balance the header is hidden rather than shown with empty values.
                    binding.accountHeader.visibility = View.GONE
                }

            }
            else -> {
            }
        }
    }

    private fun showErrorState() {
        // Clears any skeleton, empty or banner content so only the full-screen retry state
        // remains.
        binding.operationStateList.adapter = null
        binding.makePaymentButton.visibility = View.GONE
        binding.operationsList.adapter = RetryStateAdapter(
            title = getString(ResourceIds.string.generic_error_title),
            description = getString(ResourceIds.string.accounts_operations_error),
            retryText = getString(ResourceIds.string.generic_button_retry)
        ) {
            // Retrying here reloads the balance; its DONE status then brings the paged list back
            // via initAdapter.
            onErrorActionClicked(it)
        }
    }

    private fun renderState(state: LoadState) {
        // During pull-to-refresh only the spinner is updated, so no skeleton covers the list; the
        // state list is cleared once loading finishes with DONE.
        if (binding.swipeRefreshLayout.isRefreshing) {
            binding.swipeRefreshLayout.isRefreshing = state == LoadState.LOADING
            if (state == LoadState.DONE) {
                binding.operationStateList.adapter = null
            }
        } else {
            // The state list is visible for every state except DONE, even when the when below
            // yields null.
            binding.operationStateList.isVisible = state != LoadState.DONE
            if (!isShowingErrorAdapter() && state == LoadState.DONE) {
                // Rebinds the payment button because showErrorState may have hidden it.
                setupPaymentButton()
            }
            binding.operationStateList.adapter = when {
                state == LoadState.LOADING -> StaticLayoutAdapter(
                        layoutId = R.layout.skeleton_generic_product_amount,
                        size = 5
                )
                // Empty and banner states are suppressed while the full-screen error is shown; for
                // example, NO_DATA with the retry adapter attached falls through to null.
                state == LoadState.NO_DATA && !isShowingErrorAdapter() -> EmptyStateAdapter(
                        true,
                        message = getString(ResourceIds.string.accounts_operations_no_data)
                )
                state == LoadState.ERROR && !isShowingErrorAdapter() -> ErrorBannerAdapter(
                        errorText = getString(ResourceIds.string.accounts_operations_error),
                        top = 8.dpToPx(resources),
                        left = 16.dpToPx(resources),
                        right = 8.dpToPx(resources)
                ) { onRetryClicked(it) }
                else -> null
            }
        }
    }

    private fun onLoadStateChanged(it: CombinedLoadStates) {
        when {
            // Reaching the end in either direction takes priority over refresh errors or loading;
            // paging states matching no branch leave the display unchanged.
            it.prepend is PagingLoadState.NotLoading && it.prepend.endOfPaginationReached
                    || it.append is PagingLoadState.NotLoading && it.append.endOfPaginationReached -> {
                // itemCount counts only operations, not the footer: a first page with zero items
                // and append end reached gives NO_DATA, while three items give DONE.
                renderState(if (operationsAdapter.itemCount < 1) LoadState.NO_DATA else LoadState.DONE)
            }
            it.refresh is PagingLoadState.Error -> renderState(LoadState.ERROR)
            it.refresh is PagingLoadState.Loading -> renderState(LoadState.LOADING)
        }
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so its listener is removed before the view is torn down,
        // which stops renderState from touching a destroyed binding.
        operationsAdapter.removeLoadStateListener(::onLoadStateChanged)
        super.onDestroyView()
    }

    private fun onSearchClick() {
        Analytics.logInteraction(
            AnalyticsEvents.InteractionEvent(
                page = "accounts:transactions",
                target = EventTarget.LIST_ITEM,
                event = "search_component"
            )
        )
        // Navigation happens only when an account is selected; otherwise the tap is only logged.
        repository.selectedAccount.value?.let {
            AccountNavigator.openAccountSearch(
                view = binding.root,
                client = clientRepository.client.value,
                account = it
            )
        }
    }

    override fun execute(operation: Operation) {
        // The operation is handed to the shared view model before navigating, so the details
        // screen opened next can find it there.
        paymentsViewModel.openDetails(operation)
        findNavController().navigate(R.id.operationDetailsFragment)
        Analytics.logEvent(AnalyticsEvents.AnalyticsEvent.ACCOUNTS_SAVINGS_VIEW_OPERATION)
    }

    private fun onPagingRetry() {
        // Invoked by the footer under the list and retries only the failed page loads.
        operationsAdapter.retry()
    }

    private fun onRetryClicked(it: View) {
        // Same paging retry, triggered from the error banner in the state list.
        operationsAdapter.retry()
    }

    private fun onErrorActionClicked(it: View) {
        // Uses the currently selected account; a null selection sends empty ids.
        accountViewModel.loadAccountBalance(
            clientTechnicalId = clientRepository.client.value?.clientTechnicalId.orEmpty(),
            accountId = repository.selectedAccount.value?.id.orEmpty(),
            accountType = repository.selectedAccount.value?.typeId.orEmpty()
        )
    }

    private fun onHeaderClicked(it: View) {
        openAccountDetails()
    }

    private fun setupPaymentButton() {
        // Called when the view is created and again after a DONE paging state.
        paymentButtonViewUtils.bindMakePaymentButton(
            btnMakePayment = binding.makePaymentButton,
            activity = requireActivity(),
            roleGiven = roleBasedFunctionality.hasRole(PaymentRole.ROLE_PAYMENT),
            whereFrom = "account_operations"
        )
    }
}
