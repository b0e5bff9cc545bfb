/*
 * Sorts orders by the field that the chosen OrderSortType names, in either direction, and returns
 * the list that sortedBySelector produces. Each sort type maps to one private accessor that reads
 * a nullable key from Order.
 */
package app.sorting

import app.counting.OrderSortType
import app.ui.focus.sortedBySelector
import com.priletia.feature.transactions.model.Order

internal object OrderSorter {
    private fun orderTimestamp(order: Order): Long? = order.creationDate
    private fun orderInstrument(order: Order): String? = order.instrName
    /**
     * The amount sort uses the gross reference amount, whereas TransactionSorter sorts on the net
     * amount.
     */
    private fun orderAmount(order: Order): Double? = order.refGrossAmount?.value
    private fun orderPrice(order: Order): Double? = order.limitPrice?.value
    private fun orderQuantity(order: Order): Double? = order.quantity

    /**
     * The when is an expression with no else branch, so a new OrderSortType constant will not
     * compile until it is given a key here.
     */
    fun sortOrders(
        orders: List<Order>,
        ascending: Boolean,
        sortingType: OrderSortType
    ) = when (sortingType) {
        OrderSortType.DATE -> orders.sortedBySelector(ascending) { order -> orderTimestamp(order) }
        OrderSortType.INSTRUMENT -> orders.sortedBySelector(ascending) { order -> orderInstrument(order) }
        OrderSortType.AMOUNT -> orders.sortedBySelector(ascending) { order -> orderAmount(order) }
        OrderSortType.PRICE -> orders.sortedBySelector(ascending) { order -> orderPrice(order) }
        OrderSortType.QUANTITY -> orders.sortedBySelector(ascending) { order -> orderQuantity(order) }
    }
}
