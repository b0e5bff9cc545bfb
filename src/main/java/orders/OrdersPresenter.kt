package orders

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.transactions2.TransactionsRepository
import kotlinx.coroutines.channels.Channel
import com.priletia.feature.transactions.model.Order
import effects.relaunchableEffect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import portfolios.PortfoliosActivityRepository

/**
 * Returns an OrdersState that is rebuilt on each recomposition from the selected portfolio id and
 * the remembered orders and error values.
 */
@Composable
internal fun OrdersPresenter(
    analytics: OrdersAnalytics,
    portfoliosActivityRepository: PortfoliosActivityRepository,
    transactionsRepository: TransactionsRepository,
    events: Flow<OrdersEvent>,
    navigate: Channel<OrderDetailsEvent>
): OrdersState {

    val portfolioId = portfoliosActivityRepository.selectedPortfolioId.collectAsState()
    // Null here means no load result yet, which buildState reports as LoadingState.
    val orders = remember { mutableStateOf<List<Order>?>(null) }
    val error = remember { mutableStateOf<Throwable?>(null) }

    // Clears the previous result, then loads the orders of the current portfolio.
    val orderLoader: suspend CoroutineScope.() -> Unit = remember(portfolioId, transactionsRepository) {
        {
            runCatching {
                error.setError(null)
                orders.setOrders(null)
                // A null valueOrNull makes requireNotNull throw, so runCatching sends that case to
                // the error state instead of the orders.
                requireNotNull(transactionsRepository.loadOrders(portfolioId.getPortfolioId().orEmpty()).valueOrNull)
            }.onSuccess {
                orders.setOrders(it)
            }.onFailure {
                error.setError(it)
            }
        }
    }
    // The effect is keyed on the current portfolio id, and the reload function it returns is the
    // one invoked when a Dismiss event arrives.
    val reload = relaunchableEffect(portfolioId.getPortfolioId(), block = orderLoader)

    val collector: suspend CoroutineScope.() -> Unit = remember(analytics, events, navigate, reload) {
        {
            // This is tracked each time the effect starts, so a new collector after a key change
            // records the view again.
            analytics.trackAllOrdersView()
            events.collect { event ->
                when (event) {
                    OrdersEvent.Dismiss -> {
                        analytics.trackRefresh()
                        reload()
                    }
                    is OrdersEvent.OpenOrder -> {
                        // send suspends while the channel cannot accept, so later events wait
                        // until this one is delivered.
                        navigate.send(OrderDetailsEvent.ToOrderDetails(event.order))
                    }
                }
            }
        }
    }

    // Collection restarts whenever the remembered collector is replaced, which happens when
    // analytics, events, navigate or reload changes.
    LaunchedEffect(Unit, collector)

    // Reading the state values here makes composition run again when a load finishes or fails.
    return buildState(portfolioId = portfolioId.getPortfolioId(), orders = orders.getOrders(), error = error.getException())
}

@Suppress("NOTHING_TO_INLINE")
private inline fun State<String?>.getPortfolioId(): String? = value

@Suppress("NOTHING_TO_INLINE")
private inline fun State<List<Order>?>.getOrders(): List<Order>? = value

@Suppress("NOTHING_TO_INLINE")
private inline fun MutableState<List<Order>?>.setOrders(orders: List<Order>?) {
    this.value = orders
}

@Suppress("NOTHING_TO_INLINE")
private inline fun State<Throwable?>.getException(): Throwable? = value

@Suppress("NOTHING_TO_INLINE")
private inline fun MutableState<Throwable?>.setError(error: Throwable?) {
    this.value = error
}

private fun buildState(
    portfolioId: String?,
    orders: List<Order>?,
    error: Throwable?
): OrdersState = when {
    // The error is checked first, so it takes precedence over any orders value.
    error != null -> OrdersState.Error(portfolioId.orEmpty())
    orders == null -> OrdersState.LoadingState
    // A non-null empty list means a finished load with no orders.
    orders.isEmpty() -> OrdersState.EmptyState
    else -> OrdersState.Loaded(orders)
}
