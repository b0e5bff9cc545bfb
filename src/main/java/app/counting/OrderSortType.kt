package app.counting

import androidx.annotation.StringRes
import com.priletia.core.resources.R

/**
 * The keys the orders list can be sorted by (OrderSorter), each with its label; count is the label.
 */
enum class OrderSortType(@StringRes val labelRes: Int) : Countable {
    DATE(R.string.investments_creation_date),
    INSTRUMENT(R.string.investments_instrument),
    AMOUNT(R.string.investments_ref_gross_amount),
    PRICE(R.string.investments_limit_price),
    QUANTITY(R.string.investments_quantity);

    override val count: Int get() = labelRes
}
