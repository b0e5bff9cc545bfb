/*
 * Supplies the orders screen state by handing all its work to OrdersPresenter. The presenter
 * receives the repositories, the analytics and the incoming event flow, and returns the current
 * OrdersState.
 */
package orders

import androidx.compose.runtime.Composable
import app.channels.ActionFlow
import kotlinx.coroutines.flow.Flow
import portfolios.PortfoliosActivityRepository
import app.transactions2.TransactionsRepository
import kg.ComposeViewModel

public class OrdersViewModel(
    private val portfoliosActivityRepository: PortfoliosActivityRepository,
    private val transactionsRepository: TransactionsRepository,
    private val ordersAnalytics: OrdersAnalytics,
) : ComposeViewModel<OrdersState, OrdersEvent, OrderDetailsEvent>() {
    @Composable
    override fun uiState(events: Flow<OrdersEvent>, action: ActionFlow<OrderDetailsEvent>): OrdersState {
        // The ActionFlow is passed as navigate, so the presenter can emit OrderDetailsEvent
        // actions as well as returning the state.
        return OrdersPresenter(
            analytics = ordersAnalytics,
            portfoliosActivityRepository = portfoliosActivityRepository,
            transactionsRepository = transactionsRepository,
            events = events,
            navigate = action,
        )
    }
}
