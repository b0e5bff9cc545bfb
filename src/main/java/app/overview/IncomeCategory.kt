/*
 * Holds the icon resource, title and amount shown for one income category row.
 */
package app.overview

import androidx.annotation.DrawableRes
import com.priletia.shared.models.formatter.Amount

data class IncomeCategory(
    @field:DrawableRes val iconRes: Int,
    val title: String,
    val amount: Amount
)
