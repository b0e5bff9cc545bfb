/*
 * Shows an account's scheduled payments as a paged Compose list inside a fragment, adding loading,
 * error, empty and spacer rows chosen from the paging load states. The paged data comes from a
 * ScheduledPaymentsViewModel shared at activity scope. onViewCreated decides whether to refresh by
 * comparing the account id stored there with the one now selected in AccountsOverviewViewModel.
 * Tapping a row logs an analytics event, navigates with the tapped SchedulePayment and resets
 * AccountValidator.editMode.
 */
package app.accounts.scheduledpayments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.priletia.core.resources.R
import com.priletia.feature.evvolix.model.SchedulePayment
import analytics.Analytics
import analytics.AnalyticsEvents
import viewmodel2.AccountsOverviewViewModel
import app.flags3.TransactionsViewModel
import scheduled.ScheduledPaymentsViewModel
import app.emerald.theme.EmeraldTheme
import app.emerald.theme.SpacingTokens
import app.emerald.theme.applyEmeraldTheme
import app.ui.dialog.ConnectionErrorDialog
import app.ui.widgets.emeraldDivider
import network.ConnectivityChecker
import navigation.directions.TransactionsOverviewDirections
import payments.validation.AccountValidator
import bravonia.composable.BravoNiaItemContent
import bravonia.composable.TiledError
import flow.FlowType
import javax.inject.Inject

/**
 * All three view models are activity-scoped, so values such as the selected account id outlive
 * this fragment's view and can be compared when the view is recreated.
 */
class ScheduledPaymentsFragment : BaseHiltFragmentLite() {

    private val accountsViewModel: AccountsOverviewViewModel by activityViewModels()

    @Inject
    lateinit var connectivity: ConnectivityChecker

    private val scheduledPaymentsViewModel: ScheduledPaymentsViewModel by activityViewModels()

    /** Asked to reload by the account overview once a scheduled payment's deletion was signed. */
    private val transactionsViewModel: TransactionsViewModel by activityViewModels()

    @Composable
    fun BravoNia(
        modifier: Modifier = Modifier,
        onSchedulePaymentClick: (SchedulePayment) -> Unit
    ) {
        // collectAsLazyPagingItems turns the paging flow into LazyPagingItems, whose load states
        // drive every row below.
        val lazyPagingTransactions = scheduledPaymentsViewModel.getEvvoLix().collectAsLazyPagingItems()
        val evvoLix = lazyPagingTransactions.itemSnapshotList.items
        val loadState = lazyPagingTransactions.loadState
        // Errors are ignored while a refresh is running, and otherwise an append error takes
        // precedence over a refresh error. For example, refresh NotLoading with append Error gives
        // the append error, while refresh Loading with append Error gives null, so the effect
        // below shows nothing.
        val loadError = if (loadState.refresh is LoadState.Loading) null
            else (loadState.append as? LoadState.Error) ?: (loadState.refresh as? LoadState.Error)
        // Show the no-connection alert when offline, once per failed load
        LaunchedEffect(loadError) {
            // Connectivity is checked only after a failure, so a failure while online shows just
            // the TiledError row.
            if (loadError != null && !connectivity.isConnected()) {
                ConnectionErrorDialog.showNoConnectionAlert(requireContext())
            }
        }
        LazyColumn(modifier = modifier.fillMaxSize()) {

            // Add tiles to the list
            items(evvoLix.size) { index ->
                val schedulePayment = evvoLix[index]
                // The click is attached here, so the item composable only receives the payment and
                // the fragment decides what a tap does.
                BravoNiaItemContent(
                    payment = schedulePayment,
                    modifier = Modifier.clickable { onSchedulePaymentClick(schedulePayment) })
                emeraldDivider(modifier = modifier.fillMaxWidth().height(SpacingTokens.space_1))
                // Accessing the item lets paging load further pages
                lazyPagingTransactions[index]
            }
            // add empty state
            if (isEmptyState(lazyPagingTransactions)) {
                item(
                    content = ScheduledPaymentsComposables.noDataItemLambda
                )
            }

            // Called after the data rows, so any status row appears at the bottom of the list.
            handleLoadStates(lazyPagingTransactions)

        }
    }

    /**
     * Picks at most one status row by priority: refresh Loading, then an Error in append or
     * refresh, then append Loading. The spacer item is added in every case. For example, append
     * Loading while refresh is Error shows only the error row.
     */
    private fun LazyListScope.handleLoadStates(bravoNia: LazyPagingItems<SchedulePayment>) {
        if (bravoNia.loadState.refresh is LoadState.Loading) {
            item(
                content = ScheduledPaymentsComposables.dividerLambda,
            )
        } else if (bravoNia.loadState.append is LoadState.Error ||
            bravoNia.loadState.refresh is LoadState.Error) {
            // retry() re-attempts the failed load, and the resulting Loading state replaces this
            // row on recomposition.
            item { TiledError(
                title = stringResource(R.string.error_account_service_not_reachable_msg),
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = SpacingTokens.space_1),
                onRetry = {
                    bravoNia.retry()
                }
            ) }
        } else if (
            bravoNia.loadState.append is LoadState.Loading
        ) {
            item(
                content = ScheduledPaymentsComposables.fillerLambda,
            )
        }
        item (
            content = ScheduledPaymentsComposables.spacerLambda,
        )
    }

    /**
     * Passed to BravoNia as onSchedulePaymentClick. The event is logged before navigating, and
     * editMode is set to NONE after navigate returns.
     */
    private fun handleSchedulePaymentClick(schedulePayment: SchedulePayment) {
        Analytics.logEvent(AnalyticsEvents.AnalyticsEvent.ACCOUNT_TRANSACTION_SCHEDULE_SELECT)
        findNavController().navigate(
            TransactionsOverviewDirections.toVellaNo(schedulePayment)
        )
        AccountValidator.editMode = FlowType.EditMode.NONE
    }

    private fun isEmptyState(lazyPagingTransactions: LazyPagingItems<SchedulePayment>): Boolean {
        return  lazyPagingTransactions.itemCount == 0 &&
        lazyPagingTransactions.loadState.append !is LoadState.Loading &&
                lazyPagingTransactions.loadState.refresh !is LoadState.Loading &&
                lazyPagingTransactions.loadState.append !is LoadState.Error &&
                lazyPagingTransactions.loadState.refresh !is LoadState.Error
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Update Analytics on View Creation
        Analytics.trackScreen("accounts:transactions")

        // The whole screen is the BravoNia composable inside applyEmeraldTheme, with no XML
        // layout.
        return ComposeView(requireContext()).apply {
            // Dispose of the Composition when the view's LifecycleOwner is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                applyEmeraldTheme {
                    BravoNia(
                        modifier = Modifier
                            .fillMaxHeight()
                            .background(EmeraldTheme.colors.background),
                        onSchedulePaymentClick = ::handleSchedulePaymentClick,
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Check to see if we need to reload the data
        val previousAccountId = scheduledPaymentsViewModel.getSelectedAccountId()
        // If accounts is null, the stored id becomes null. For example, previous "A" and new "A"
        // skips the refresh, while previous null and new "B" triggers it.
        scheduledPaymentsViewModel.setSelectedAccountId(accountsViewModel.accounts?.globalAccountId)
        if (scheduledPaymentsViewModel.getSelectedAccountId() != previousAccountId) {
            scheduledPaymentsViewModel.refreshPayments()
        }
        // Reads the refreshCount value once per view creation, so later changes are not observed
        // by this fragment.
        scheduledPaymentsViewModel.refreshOnRequest(transactionsViewModel.refreshCount.value)
    }
}
