/*
 * Abstract shape of one held investment: name, ISIN, quantity, currency, amount style and its
 * Detail history.
 */
package app.investments

import kotlinx.collections.immutable.ImmutableCollection

abstract class InvestmentSummary {
    abstract val assetClassAmountStyle: AmountStyle
    abstract val history: ImmutableCollection<Detail>
    abstract val currency: String
    abstract val name: String
    abstract val isin: String
    abstract val quantity: Double
}
