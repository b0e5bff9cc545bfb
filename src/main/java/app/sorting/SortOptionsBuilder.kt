/*
 * Builds the sort popup entries: first the current sort type twice, once for each direction with
 * the current direction marked, then every other type of the same enum.
 */
package app.sorting

import android.content.Context
import app.counting.Countable
import app.counting.OrderSortType
import app.counting.TransactionSortType
import app.di.fragment.PopupListener.PopupItem
import recyclerlist.sortArrow
import sorting.SortingItem

internal object SortOptionsBuilder {
    fun buildSortOptions(
        context: Context,
        selectedType: Countable,
        ascending: Boolean
    ): List<PopupItem> {
        // Only OrderSortType and TransactionSortType are accepted; any other Countable throws
        // IllegalArgumentException.
        val options = when (selectedType) {
            is OrderSortType -> enumValues<OrderSortType>()
            is TransactionSortType -> enumValues<TransactionSortType>()
            else -> throw IllegalArgumentException("$selectedType not supported.")
        }

        return buildList {
            // The third argument marks this first entry, the active sort, as selected.
            add(
                PopupItem(
                    context.getString(selectedType.count) + " " + sortArrow(ascending),
                    SortingItem(selectedType, ascending),
                    true
                )
            )
            // The same type with the direction flipped, so one tap reverses the current order.
            add(
                PopupItem(
                    context.getString(selectedType.count) + " " + sortArrow(!ascending),
                    SortingItem(selectedType, !ascending)
                )
            )
            val others = ArrayList<Countable>()
            for (option in options) {
                if (option != selectedType) others.add(option)
            }
            // The other types are offered with ascending set to false, so picking one of them
            // starts it in descending order.
            for (option in others) {
                add(
                    PopupItem(
                        context.getString(option.count),
                        SortingItem(option, false)
                    )
                )
            }
        }
    }
}
