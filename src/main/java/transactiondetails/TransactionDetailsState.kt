package transactiondetails

import app.investments.AmountStyle
import app.investments.Detail
import app.investments.InvestmentSummary
import kotlinx.collections.immutable.ImmutableList

/**
 * A transaction's details screen: the header (source, instrument, amount and its sign) and the
 * detail rows. DetailContent reads them through the InvestmentSummary overrides below, as it does
 * for an income's details.
 */
data class TransactionDetailsState(
    val sourceName: String,
    val instrName: String,
    val amount: String,
    val amountValue: Double,
    val amountStyle: AmountStyle,
    val details: ImmutableList<Detail>,
) : InvestmentSummary() {

    override val isin: String
        get() = sourceName

    override val assetClassAmountStyle: AmountStyle
        get() = amountStyle

    override val history: ImmutableList<Detail>
        get() = details

    override val currency: String
        get() = instrName

    override val name: String
        get() = amount

    override val quantity: Double
        get() = amountValue
}
