package orders

import androidx.compose.runtime.Composable
import app.channels.ActionFlow
import flows.EventFlow
import portfolios.PortfoliosActivityRepository
import app.transactions2.TransactionsRepository
import kg.ComposeViewModel

public class OrdersViewModel(
    private val portfoliosActivityRepository: PortfoliosActivityRepository,
    private val transactionsRepository: TransactionsRepository,
    private val ordersAnalytics: OrdersAnalytics,
) : ComposeViewModel<OrdersState, OrdersEvent, OrderDetailsEvent>() {
    @Composable
    override fun uiState(events: EventFlow<OrdersEvent>, action: ActionFlow<OrderDetailsEvent>): OrdersState {
        return OrdersPresenter(
            ordersAnalytics = ordersAnalytics,
            portfoliosActivityRepository = portfoliosActivityRepository,
            transactionsRepository = transactionsRepository,
            events = events,
            action = action,
        )
    }
}
