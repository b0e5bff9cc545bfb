package app.counting

import androidx.annotation.StringRes
import com.priletia.core.resources.R

/**
 * The keys the transactions list can be sorted by (TransactionSorter), each with its label; count
 * is the label.
 */
enum class TransactionSortType(@StringRes val labelRes: Int) : Countable {
    DATE(R.string.investments_operation_date),
    INSTRUMENT(R.string.investments_instrument),
    AMOUNT(R.string.investments_ref_net_amount),
    PRICE(R.string.investments_execution_price),
    QUANTITY(R.string.investments_quantity);

    override val count: Int get() = labelRes
}
