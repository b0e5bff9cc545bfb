/*
 * Holds the screen's four states: loading, empty, loaded orders, or an error with a portfolio ID.
 */
package orders

import com.priletia.feature.transactions.model.Order

public sealed interface OrdersState {
    data class Error(val portfolioID: String) : OrdersState
    data class Loaded(val orders: List<Order>) : OrdersState
    object LoadingState : OrdersState
    object EmptyState : OrdersState
}
