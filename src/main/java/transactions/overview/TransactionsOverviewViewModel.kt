/*
 * Supplies the transactions overview screen state to Compose by delegating to
 * TransactionsOverviewPresenter. The view model only holds the two repositories and the analytics
 * tracker. When uiState is composed, it hands them to the presenter along with the incoming action
 * events and the navigation flow. The TransactionsOverviewState that the presenter returns becomes
 * the screen state.
 */
package transactions.overview

import androidx.compose.runtime.Composable
import app.channels.ActionFlow
import kg.ComposeViewModel
import portfolios.PortfoliosActivityRepository
import app.transactions2.TransactionsRepository
import kotlinx.coroutines.flow.Flow

/**
 * Used trackers:
 * - [transactionsOverviewAnalytics]
 */
class TransactionsOverviewViewModel(
    private val portfoliosActivityRepository: PortfoliosActivityRepository,
    private val transactionsRepository: TransactionsRepository,
    private val transactionsOverviewAnalytics: TransactionsOverviewAnalytics
) : ComposeViewModel<TransactionsOverviewState, TransactionsOverviewAction, TransactionsOverviewNavigation>() {

    @Composable
    override fun uiState(
        events: Flow<TransactionsOverviewAction>,
        action: ActionFlow<TransactionsOverviewNavigation>
    ): TransactionsOverviewState {
        return TransactionsOverviewPresenter(
            analytics = transactionsOverviewAnalytics,
            portfoliosActivityRepository = portfoliosActivityRepository,
            transactionsRepository = transactionsRepository,
            events = events,
            navigate = action
        )
    }
}
