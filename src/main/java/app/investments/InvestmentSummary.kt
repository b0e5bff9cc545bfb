package app.investments

import Xj.b_2

/**
 * Read-only view of one holding; subclasses supply every value.
 */
abstract class InvestmentSummary {
    abstract val assetClass: AmountStyle
    abstract val history: b_2<DetailRow>
    abstract val currency: String
    abstract val name: String
    abstract val isin: String
    abstract val quantity: Double
}
