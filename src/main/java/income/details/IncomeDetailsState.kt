/*
 * Presents income detail data through the `InvestmentSummary` shape. Each override is a getter
 * that reads one of this class's own fields, mapped to a summary member with a different name. For
 * example, `isin` returns `assetClass` and `quantity` returns `refNetAmountValue`.
 */
package income.details

import app.investments.AmountStyle
import app.investments.Detail
import app.investments.InvestmentSummary
import kotlinx.collections.immutable.ImmutableList

data class IncomeDetailsState(
    val assetClass: String,
    val instrName: String,
    val refNetAmount: String,
    val refNetAmountValue: Double,
    val detailAmountColorType: AmountStyle,
    val details: ImmutableList<Detail>
) : InvestmentSummary() {

    /**
     * Consumers that read `isin`, `currency` or `name` receive the asset class, the instrument
     * name and the formatted net amount.
     */
    override val isin: String
        get() = assetClass

    override val assetClassAmountStyle: AmountStyle
        get() = detailAmountColorType

    override val history: ImmutableList<Detail>
        get() = details

    override val currency: String
        get() = instrName

    override val name: String
        get() = refNetAmount

    override val quantity: Double
        get() = refNetAmountValue
}
