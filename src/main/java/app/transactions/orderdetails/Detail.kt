/*
 * Holds one detail row: a string-resource title, its value and whether copying is allowed.
 */
package app.transactions.orderdetails

import androidx.annotation.StringRes

data class Detail(
    @StringRes val titleId: Int,
    val value: String,
    val canCopy: Boolean,
)
