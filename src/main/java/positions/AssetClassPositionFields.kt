/*
 * Maps an asset class to the ordered list of position fields that apply to it. One public lookup
 * picks among six fixed lists held in private properties of a singleton. The lists are built once,
 * when the object is first used, and the same list instances come back on every call. Null, or any
 * value that no branch names, gives an empty list instead of an error.
 */
package positions

import com.priletia.shared.investments.model.PositionField
import com.priletia.shared.investments.model.AssetClass2

object AssetClassPositionFields {
    /**
     * Each branch matches one AssetClass2 value. Null falls to else, so
     * positionFieldsFor(null).isEmpty() is true.
     */
    fun positionFieldsFor(assetClass: AssetClass2?): List<PositionField> {
        return when (assetClass) {
            AssetClass2.FuturesAndOptions -> futuresAndOptionsFields
            AssetClass2.Liquidity -> liquidityFields
            AssetClass2.FixedIncome -> fixedIncomeFields
            AssetClass2.Equity -> equityFields
            AssetClass2.Alternative -> alternativeFields
            AssetClass2.NotClassified -> notClassifiedFields
            else -> emptyList()
        }
    }

    /**
     * Base list of 20 entries. The fixed income, alternative and not classified lists open with
     * the same nine fields, from INSTR_NAME through UNREALIZED_LTD, and then differ in the
     * classification and instrument fields.
     */
    private val equityFields = listOf(
        PositionField.INSTR_NAME,
        PositionField.ISIN,
        PositionField.MARKET_VALUE,
        PositionField.QUANTITY,
        PositionField.CLOSING_PRICE,
        PositionField.CLOSING_PRICE_DATE,
        PositionField.COST_PRICE,
        PositionField.PURCHASE_VALUE,
        PositionField.UNREALIZED_LTD,
        PositionField.ASSET_CLASS,
        PositionField.REGION,
        PositionField.SECTOR,
        PositionField.OF_NATURE,
        PositionField.CATEGORY_WEIGHT,
        PositionField.PORTFOLIO_WEIGHT,
        PositionField.RATING_SP,
        PositionField.INSTR_CURRENCY,
        PositionField.EXCH_RATE,
        PositionField.EXCH_RATE_CURR,
        PositionField.INSTR_CODE
    )

    /**
     * Equity fields plus six bond fields placed after UNREALIZED_LTD (maturity date, YTM, coupon,
     * accrued interest, modified duration and expiration date), giving 26 entries.
     */
    private val fixedIncomeFields = listOf(
        PositionField.INSTR_NAME,
        PositionField.ISIN,
        PositionField.MARKET_VALUE,
        PositionField.QUANTITY,
        PositionField.CLOSING_PRICE,
        PositionField.CLOSING_PRICE_DATE,
        PositionField.COST_PRICE,
        PositionField.PURCHASE_VALUE,
        PositionField.UNREALIZED_LTD,
        PositionField.MATURITY_DATE,
        PositionField.YTM,
        PositionField.COUPON,
        PositionField.ACCRUED_INTEREST,
        PositionField.MODIFIED_DURATION,
        PositionField.EXPIRATION_DATE,
        PositionField.ASSET_CLASS,
        PositionField.REGION,
        PositionField.SECTOR,
        PositionField.OF_NATURE,
        PositionField.CATEGORY_WEIGHT,
        PositionField.PORTFOLIO_WEIGHT,
        PositionField.RATING_SP,
        PositionField.INSTR_CURRENCY,
        PositionField.EXCH_RATE,
        PositionField.EXCH_RATE_CURR,
        PositionField.INSTR_CODE
    )

    /**
     * The equity list without RATING_SP and with MATURITY_DATE after UNREALIZED_LTD, still 20
     * entries.
     */
    private val alternativeFields = listOf(
        PositionField.INSTR_NAME,
        PositionField.ISIN,
        PositionField.MARKET_VALUE,
        PositionField.QUANTITY,
        PositionField.CLOSING_PRICE,
        PositionField.CLOSING_PRICE_DATE,
        PositionField.COST_PRICE,
        PositionField.PURCHASE_VALUE,
        PositionField.UNREALIZED_LTD,
        PositionField.MATURITY_DATE,
        PositionField.ASSET_CLASS,
        PositionField.REGION,
        PositionField.SECTOR,
        PositionField.OF_NATURE,
        PositionField.CATEGORY_WEIGHT,
        PositionField.PORTFOLIO_WEIGHT,
        PositionField.INSTR_CURRENCY,
        PositionField.EXCH_RATE,
        PositionField.EXCH_RATE_CURR,
        PositionField.INSTR_CODE
    )

    /**
     * The only list with RATE and the only one without ISIN or CLOSING_PRICE_DATE. It also has no
     * region, sector or rating. MATURITY_DATE and RATE come right after market value, so its order
     * differs from the other lists. It has 17 entries.
     */
    private val liquidityFields = listOf(
        PositionField.INSTR_NAME,
        PositionField.MARKET_VALUE,
        PositionField.MATURITY_DATE,
        PositionField.RATE,
        PositionField.QUANTITY,
        PositionField.CLOSING_PRICE,
        PositionField.COST_PRICE,
        PositionField.UNREALIZED_LTD,
        PositionField.PURCHASE_VALUE,
        PositionField.OF_NATURE,
        PositionField.ASSET_CLASS,
        PositionField.CATEGORY_WEIGHT,
        PositionField.PORTFOLIO_WEIGHT,
        PositionField.INSTR_CURRENCY,
        PositionField.EXCH_RATE,
        PositionField.EXCH_RATE_CURR,
        PositionField.INSTR_CODE
    )

    /**
     * The smallest list, at 16 entries: the equity fields minus REGION, SECTOR, OF_NATURE and
     * RATING_SP.
     */
    private val notClassifiedFields = listOf(
        PositionField.INSTR_NAME,
        PositionField.ISIN,
        PositionField.MARKET_VALUE,
        PositionField.QUANTITY,
        PositionField.CLOSING_PRICE,
        PositionField.CLOSING_PRICE_DATE,
        PositionField.COST_PRICE,
        PositionField.PURCHASE_VALUE,
        PositionField.UNREALIZED_LTD,
        PositionField.ASSET_CLASS,
        PositionField.CATEGORY_WEIGHT,
        PositionField.PORTFOLIO_WEIGHT,
        PositionField.INSTR_CURRENCY,
        PositionField.EXCH_RATE,
        PositionField.EXCH_RATE_CURR,
        PositionField.INSTR_CODE
    )

    /**
     * The only list that omits INSTR_CODE. It adds underlying, contract size, strike, expiration
     * and option type, puts LAST_BUY_DATE between cost price and purchase value, and carries both
     * UNREALIZED_LTD and UNREALIZED_YTD, for 25 entries.
     */
    private val futuresAndOptionsFields = listOf(
        PositionField.INSTR_NAME,
        PositionField.ISIN,
        PositionField.UNDERLYING_INSTR,
        PositionField.MARKET_VALUE,
        PositionField.QUANTITY,
        PositionField.CONTRACT_SIZE,
        PositionField.STRIKE_PRICE,
        PositionField.EXPIRATION_DATE,
        PositionField.CLOSING_PRICE,
        PositionField.CLOSING_PRICE_DATE,
        PositionField.COST_PRICE,
        PositionField.LAST_BUY_DATE,
        PositionField.PURCHASE_VALUE,
        PositionField.UNREALIZED_LTD,
        PositionField.UNREALIZED_YTD,
        PositionField.ASSET_CLASS,
        PositionField.REGION,
        PositionField.SECTOR,
        PositionField.OPT_TYPE,
        PositionField.CATEGORY_WEIGHT,
        PositionField.PORTFOLIO_WEIGHT,
        PositionField.INSTR_CURRENCY,
        PositionField.EXCH_RATE,
        PositionField.EXCH_RATE_CURR,
        PositionField.MODIFIED_DURATION
    )
}
