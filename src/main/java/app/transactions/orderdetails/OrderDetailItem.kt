package app.transactions.orderdetails

import androidx.annotation.StringRes

/**
 * One row of the order details: a title, its value, and whether the value can be copied (the ISIN).
 */
data class OrderDetailItem(
    @StringRes val titleId: Int,
    val value: String,
    val canCopy: Boolean = false,
)
