/*
 * Loads the current portfolio's transactions and combines the portfolio, transactions and error
 * into one screen state on each recomposition. Two remembered state holders are shared: the load
 * effect writes them, and the event collector reads the transactions and triggers reloads through
 * the returned callback. toOverviewState picks the state by priority, with error first, then
 * loading, then loaded.
 */
package transactions.overview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.channels.ActionFlow
import effects.relaunchableEffect
import app.result.ApiResult
import portfolios.PortfoliosActivityRepository
import app.investments.portfolio.Portfolio
import app.transactions2.TransactionsRepository
import com.priletia.feature.transactions.model.Transaction
import kotlinx.coroutines.flow.Flow

@Composable
fun TransactionsOverviewPresenter(
    analytics: TransactionsOverviewAnalytics,
    portfoliosActivityRepository: PortfoliosActivityRepository,
    transactionsRepository: TransactionsRepository,
    events: Flow<TransactionsOverviewAction>,
    navigate: ActionFlow<TransactionsOverviewNavigation>,
): TransactionsOverviewState {
    val localPortfolioState = portfoliosActivityRepository.portfolio().collectAsState()
    val localTransactionsState = remember { mutableStateOf<List<Transaction>?>(null) }
    val localErrorState = remember { mutableStateOf<Throwable?>(null) }

    // Runs again whenever the portfolio id changes; the returned callback restarts it on demand
    val loadTransactions = relaunchableEffect(localPortfolioState.value?.id) {
        // Both states are cleared first, so the screen shows loading during every load and reload.
        // Any non-success result turns into a null, and requireNotNull then throws. That failure
        // lands in onFailure and is stored as the error.
        runCatching {
            localErrorState.value = null
            localTransactionsState.value = null
            val portfolioId = localPortfolioState.value?.id ?: ""
            requireNotNull((transactionsRepository.loadTransactions(portfolioId) as? ApiResult.Success)?.value)
        }.onFailure { localErrorState.value = it }
            .onSuccess { localTransactionsState.value = it }
    }
    // Keyed on Unit, so the screen load is tracked once and events are collected for as long as
    // this composable stays in the composition.
    LaunchedEffect(Unit) {
        analytics.trackScreenLoad()
        events.collect(TransactionsEventCollector(analytics, loadTransactions, navigate, localTransactionsState))
    }
    val transactionsOverviewState = toOverviewState(localPortfolioState.value, localTransactionsState.value, localErrorState.value)
    return transactionsOverviewState
}

fun toOverviewState(
    portfolio: Portfolio?,
    transactions: List<Transaction>?,
    error: Throwable?,
): TransactionsOverviewState {
    // Error is checked before the list. After a failed load the error is set and the list is null,
    // so the result is Error rather than LoadingState.
    if (error != null) {
        return TransactionsOverviewState.Error(portfolio?.id ?: "")
    }
    if (transactions == null) {
        return TransactionsOverviewState.LoadingState
    }
    if (transactions.isEmpty()) {
        return TransactionsOverviewState.Loaded(transactions, null)
    }
    return TransactionsOverviewState.Loaded(transactions, null)
}
