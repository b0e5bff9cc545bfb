/*
 * Holds fixed grids of position fields, one per kind of holding, plus a nested lookup that picks a
 * grid by investment type. Each grid is an array of two rows of three fields, read as
 * layout[row][column]. Many grids have identical contents but stay separate array instances. The
 * arrays are public and mutable, so writing into one changes what every reader of that property
 * sees.
 */
package positions

import com.priletia.shared.investments.model.PositionField
import com.priletia.shared.investments.model.Investment.InvestmentType

object PositionFieldLayouts {
    /**
     * Row 0 (quantity, closing price, market value) is also row 0 of every layout except
     * currencyLayout; only row 1 varies. For example, equityLayout[1][2] is UNREALIZED_LTD.
     */
    val equityLayout: Array<Array<PositionField>> = arrayOf(
        arrayOf(PositionField.QUANTITY, PositionField.CLOSING_PRICE, PositionField.MARKET_VALUE),
        arrayOf(PositionField.PORTFOLIO_WEIGHT, PositionField.COST_PRICE, PositionField.UNREALIZED_LTD)
    )

    val fixedIncomeLayout: Array<Array<PositionField>> = arrayOf(
        arrayOf(PositionField.QUANTITY, PositionField.CLOSING_PRICE, PositionField.MARKET_VALUE),
        arrayOf(PositionField.COUPON, PositionField.COST_PRICE, PositionField.MATURITY_DATE)
    )

    val optionsLayout: Array<Array<PositionField>> = arrayOf(
        arrayOf(PositionField.QUANTITY, PositionField.CLOSING_PRICE, PositionField.MARKET_VALUE),
        arrayOf(PositionField.UNREALIZED_LTD, PositionField.COST_PRICE, PositionField.OPT_TYPE)
    )

    /**
     * The only layout with a different first row. It shows the currency and exchange rate beside
     * quantity, and moves market value to the start of row 1.
     */
    val currencyLayout: Array<Array<PositionField>> = arrayOf(
        arrayOf(PositionField.QUANTITY, PositionField.INSTR_CURRENCY, PositionField.EXCH_RATE),
        arrayOf(PositionField.MARKET_VALUE, PositionField.PORTFOLIO_WEIGHT, PositionField.CATEGORY_WEIGHT)
    )

    /**
     * Same fields in the same order as equityLayout and liquidityLayout.
     */
    val alternativeLayout: Array<Array<PositionField>> = arrayOf(
        arrayOf(PositionField.QUANTITY, PositionField.CLOSING_PRICE, PositionField.MARKET_VALUE),
        arrayOf(PositionField.PORTFOLIO_WEIGHT, PositionField.COST_PRICE, PositionField.UNREALIZED_LTD)
    )

    val liquidityLayout: Array<Array<PositionField>> = arrayOf(
        arrayOf(PositionField.QUANTITY, PositionField.CLOSING_PRICE, PositionField.MARKET_VALUE),
        arrayOf(PositionField.PORTFOLIO_WEIGHT, PositionField.COST_PRICE, PositionField.UNREALIZED_LTD)
    )

    /**
     * Same contents as notClassifiedLayout, futuresLayout and moneyMarketLifeInsuranceLayout: row
     * 1 shows the currency, closing price date and category weight.
     */
    val closingPriceDateLayout: Array<Array<PositionField>> = arrayOf(
        arrayOf(PositionField.QUANTITY, PositionField.CLOSING_PRICE, PositionField.MARKET_VALUE),
        arrayOf(PositionField.INSTR_CURRENCY, PositionField.CLOSING_PRICE_DATE, PositionField.CATEGORY_WEIGHT)
    )

    val notClassifiedLayout: Array<Array<PositionField>> = arrayOf(
        arrayOf(PositionField.QUANTITY, PositionField.CLOSING_PRICE, PositionField.MARKET_VALUE),
        arrayOf(PositionField.INSTR_CURRENCY, PositionField.CLOSING_PRICE_DATE, PositionField.CATEGORY_WEIGHT)
    )

    val futuresLayout: Array<Array<PositionField>> = arrayOf(
        arrayOf(PositionField.QUANTITY, PositionField.CLOSING_PRICE, PositionField.MARKET_VALUE),
        arrayOf(PositionField.INSTR_CURRENCY, PositionField.CLOSING_PRICE_DATE, PositionField.CATEGORY_WEIGHT)
    )

    /**
     * Money market funds of a life insurance show like the other life insurance funds, with their
     * closing price date.
     */
    val moneyMarketLifeInsuranceLayout: Array<Array<PositionField>> = arrayOf(
        arrayOf(PositionField.QUANTITY, PositionField.CLOSING_PRICE, PositionField.MARKET_VALUE),
        arrayOf(PositionField.INSTR_CURRENCY, PositionField.CLOSING_PRICE_DATE, PositionField.CATEGORY_WEIGHT)
    )

    /**
     * PORTFOLIO maps to a private grid equal in content to equityLayout. LIFE_INSURANCE maps to
     * the outer futuresLayout instance itself, so reading this object also initializes the outer
     * one. Any other type gets null from the map.
     */
    object PortfolioLayouts {
        private val equityColumns: Array<Array<PositionField>> = arrayOf(
            arrayOf(PositionField.QUANTITY, PositionField.CLOSING_PRICE, PositionField.MARKET_VALUE),
            arrayOf(PositionField.PORTFOLIO_WEIGHT, PositionField.COST_PRICE, PositionField.UNREALIZED_LTD)
        )

        val layoutsByProduct: Map<InvestmentType, Array<Array<PositionField>>> = mapOf(
            InvestmentType.PORTFOLIO to equityColumns,
            InvestmentType.LIFE_INSURANCE to futuresLayout
        )
    }
}
