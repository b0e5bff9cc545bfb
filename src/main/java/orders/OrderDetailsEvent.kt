/*
 * A closed event type whose only case carries one Order to its details.
 */
package orders

import com.priletia.feature.transactions.model.Order

sealed interface OrderDetailsEvent {
    data class ToOrderDetails(val order: Order) : OrderDetailsEvent
}
