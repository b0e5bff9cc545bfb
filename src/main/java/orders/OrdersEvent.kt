/*
 * A closed set of screen events: a dismissal with no data, or opening one given Order.
 */
package orders

import com.priletia.feature.transactions.model.Order

sealed interface OrdersEvent {
    object Dismiss : OrdersEvent
    data class OpenOrder(val order: Order) : OrdersEvent
}
