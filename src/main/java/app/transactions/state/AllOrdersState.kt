/*
 * Holds orders with a chosen sort direction and sort type, reports list status through ListState,
 * and builds the sorted order on demand via OrderSorter.
 */
package app.transactions.state

import app.counting.OrderSortType
import app.sorting.OrderSorter
import com.priletia.feature.transactions.model.Order

data class AllOrdersState(
    val orders: List<Order> = emptyList(),
    val ascending: Boolean = false,
    val sortingType: OrderSortType = OrderSortType.DATE
) : ListState {

  /**
   * Declared in the body, so equals, hashCode and copy ignore it; a copy() starts with loading
   * false.
   */
  var loading: Boolean = false

  private var filtered: Boolean = false

  override val label: String = ""

  override val isFiltered: Boolean
    get() = filtered

  override val isLoading: Boolean
    get() = loading

  override val hasItems: Boolean
    get() = orders.isNotEmpty()

  /**
   * A getter, so sorting reruns on every read.
   */
  val sortedOrders: List<Order>
    get() {
      return OrderSorter.sortOrders(orders, ascending, sortingType)
    }
}
