package app.investments.positions

import android.content.Context
import positions.PositionFieldLayouts
import com.priletia.shared.investments.model.PositionField
import app.ui.focus.sortedBySelector
import com.priletia.shared.investments.model.AssetClass2
import com.priletia.shared.investments.model.Investment.InvestmentType
import com.priletia.shared.investments.model.Position
import java.util.Date

/**
 * Utility class which holds logic for retrieving fields from Position objects.
 * This class handles field layout management, data retrieval and sorting for different investment types.
 */
object PositionFields {

    /**
     * Get a field of a position based on row and column information
     * @param column column of the position
     * @param row row of the position
     * @param assetClassType asset class of the position
     * @param investmentType type of investment
     * @param allPositions whether the layout of the investment type is used instead of the asset class one
     */
    fun getFieldAt(
        column: Int,
        row: Int,
        assetClassType: AssetClass2,
        investmentType: InvestmentType,
        allPositions: Boolean
    ): PositionField? {

        // Layouts are indexed column first, then row. An index outside the table, or a type with
        // no layout, gives null instead of throwing.
        if (allPositions) {
            // we use the specific table by type
            val table = PositionFieldLayouts.PortfolioLayouts.layoutsByProduct[investmentType]
            return table?.getOrNull(column)?.getOrNull(row)
        }

        // Life insurance ignores the asset class and always uses the futures layout.
        // getFieldsForInvestment makes the same choice.
        if (InvestmentType.LIFE_INSURANCE == investmentType) {
            return PositionFieldLayouts.futuresLayout.getOrNull(column)?.getOrNull(row)
        }

        // Every asset class maps to a table, so only an out-of-range index can give null here.
        val table = getTableForAssetClass(assetClassType)
        return table.getOrNull(column)?.getOrNull(row)
    }

    /**
     * Retrieve the value to display on screen for a given field and a position
     */
    fun getFieldValue(type: PositionField, position: Position): String {
        // The when lists every PositionField with no else branch, so a new field will not compile
        // until it is added here. A null value is shown as an empty string.
        return when (type) {
            PositionField.INSTR_NAME -> position.getInstrName()
            PositionField.ISIN -> position.getIsin()
            PositionField.MARKET_VALUE -> position.getMarketValueText()
            PositionField.QUANTITY -> position.getQuantityText()
            PositionField.CLOSING_PRICE -> position.getClosingPriceText()
            PositionField.CLOSING_PRICE_DATE -> position.getClosingPriceDateText()
            PositionField.VALUATION_DATE -> position.getValuationDateText()
            PositionField.COST_PRICE -> position.getCostPriceText()
            PositionField.PURCHASE_VALUE -> position.getPurchaseValueText()
            PositionField.UNREALIZED_LTD -> position.getUnrealizedLTDText()
            PositionField.ASSET_CLASS -> position.getAssetClass()
            PositionField.REGION -> position.getRegion()
            PositionField.SECTOR -> position.getSector()
            PositionField.OF_NATURE -> position.getOfNature()
            PositionField.CATEGORY_WEIGHT -> position.getCategoryWeightText()
            PositionField.COMPARTMENT_WEIGHT -> position.getCompartmentWeightText()
            PositionField.PORTFOLIO_WEIGHT -> position.getPortfolioWeightText()
            PositionField.INSTR_CURRENCY -> position.getInstrCurrency()
            PositionField.EXCH_RATE -> position.getExchRateText()
            PositionField.EXCH_RATE_CURR -> position.getExchRateCurr()
            PositionField.INSTR_CODE -> position.getInstrCode()
            PositionField.CURRENCY -> position.getCurrency()
            PositionField.ACCRUED_INTEREST -> position.getAccruedInterestText()
            PositionField.CONTRACT_SIZE -> position.getContractSizeText()
            PositionField.COUPON -> position.getCouponText()
            PositionField.EXPIRATION_DATE -> position.getExpirationDateText()
            PositionField.LAST_BUY_DATE -> position.getLastBuyDateText()
            PositionField.MATURITY_DATE -> position.getMaturityDateText()
            PositionField.MODIFIED_DURATION -> position.getModifiedDurationText()
            PositionField.OPT_TYPE -> position.getOptType()
            PositionField.RATING_MOODY -> position.getRatingMoody()
            PositionField.RATING_SP -> position.getRatingSp()
            PositionField.STRIKE_PRICE -> position.getStrikePriceText()
            PositionField.UNDERLYING_INSTR -> position.getUnderlyingInstr()
            PositionField.UNREALIZED_YTD -> position.getUnrealizedYTDText()
            PositionField.YTM -> position.getYTMText()
            PositionField.RATE -> position.getRateText()
        } ?: ""
    }

    /**
     * Retrieve the fields visible for a portfolio
     */
    fun getVisibleFields(investmentType: InvestmentType): Array<PositionField> {
        // The instrument name always comes first, followed by the layout's fields column by
        // column. A type without a layout gives just the name. Duplicates are not filtered out.
        val fieldsList = mutableListOf(PositionField.INSTR_NAME)
        PositionFieldLayouts.PortfolioLayouts.layoutsByProduct[investmentType]?.let { table ->
            val fields = table.flatten()
            fieldsList.addAll(fields)
        }
        return fieldsList.toTypedArray()
    }

    /**
     * Retrieve all fields for a position based on asset class and investment type
     * @return an Array containing the position fields applicable to the position
     */
    fun getFieldsForInvestment(
        assetClassType: AssetClass2,
        investmentType: InvestmentType
    ): Array<PositionField> {
        val fields = mutableListOf(PositionField.INSTR_NAME)
        // The when has no else branch, so these two investment types are the only ones. Life
        // insurance uses the futures layout whatever the asset class.
        val matrix = when (investmentType) {
            InvestmentType.LIFE_INSURANCE -> PositionFieldLayouts.futuresLayout
            InvestmentType.PORTFOLIO -> getTableForAssetClass(assetClassType)
        }
        // Columns are appended in layout order, matching the column-then-row indexing of
        // getFieldAt. For example, columns [A, B] and [C] give [INSTR_NAME, A, B, C].
        for (list in matrix) {
            fields.addAll(list)
        }
        return fields.toTypedArray()
    }

    /**
     * Each asset class maps to exactly one layout, and a new asset class will not compile until it
     * is mapped here. FondsEnEuro uses the closing-price-date layout.
     */
    private fun getTableForAssetClass(assetClassType: AssetClass2) = when (assetClassType) {
        AssetClass2.Equity -> PositionFieldLayouts.equityLayout
        AssetClass2.FixedIncome -> PositionFieldLayouts.fixedIncomeLayout
        AssetClass2.Liquidity -> PositionFieldLayouts.liquidityLayout
        AssetClass2.Alternative -> PositionFieldLayouts.alternativeLayout
        AssetClass2.FuturesAndOptions -> PositionFieldLayouts.optionsLayout
        AssetClass2.NotClassified -> PositionFieldLayouts.notClassifiedLayout
        AssetClass2.FondsEnEuro -> PositionFieldLayouts.closingPriceDateLayout
        AssetClass2.MoneyMarketLifeInsurance -> PositionFieldLayouts.moneyMarketLifeInsuranceLayout
    }

    /**
     * Get localized label for a given position field
     * @param type type of the position field
     * @param context context of the activity
     */
    fun getLocalizedLabel(type: PositionField, context: Context): String {
        return context.getString(type.labelResId)
    }

    /**
     * Sort list of positions by a given field type
     * @param positions positions to sort
     * @param ascending sort in ascending order
     * @param fieldType type of field to sort by
     * @return Sorted list of positions by this field type
     */
    fun sortPositions(
        positions: List<Position>,
        ascending: Boolean,
        fieldType: PositionField
    ): List<Position> {
        // Sorting uses the typed value behind each field, not the display text from getFieldValue.
        // Numeric fields therefore compare numerically and Date fields chronologically. As text,
        // "10" would sort before "9"; as 10.0 and 9.0, ascending order puts 9.0 first. As in
        // getFieldValue, every field needs a branch here.
        return when (fieldType) {
            PositionField.INSTR_NAME -> positions
                .sortedBySelector(
                    ascending
                ) { p -> getInstrumentName(p) }
            PositionField.ISIN -> positions.sortedBySelector(
                ascending
            ) { p -> getIsin(p) }
            PositionField.MARKET_VALUE -> positions.sortedBySelector(
                ascending
            ) { p -> getMarketValue(p) }
            PositionField.QUANTITY -> positions.sortedBySelector(
                ascending
            ) { p -> getQuantity(p) }
            PositionField.CLOSING_PRICE -> positions.sortedBySelector(
                ascending
            ) { p -> getClosingPrice(p) }
            PositionField.CLOSING_PRICE_DATE -> positions.sortedBySelector(
                ascending
            ) { p -> getClosingPriceDate(p) }
            PositionField.VALUATION_DATE -> positions.sortedBySelector(
                ascending
            ) { p -> getValuationDate(p) }
            PositionField.COST_PRICE -> positions.sortedBySelector(
                ascending
            ) { p -> getCostPrice(p) }
            PositionField.PURCHASE_VALUE -> positions.sortedBySelector(
                ascending
            ) { p -> getPurchaseValue(p) }
            PositionField.UNREALIZED_LTD -> positions.sortedBySelector(
                ascending
            ) { p -> getUnrealizedLtd(p) }
            PositionField.ASSET_CLASS -> positions.sortedBySelector(
                ascending
            ) { p -> getAssetClass(p) }
            PositionField.REGION -> positions.sortedBySelector(
                ascending
            ) { p -> getRegion(p) }
            PositionField.SECTOR -> positions.sortedBySelector(
                ascending
            ) { p -> getSector(p) }
            PositionField.OF_NATURE -> positions.sortedBySelector(
                ascending
            ) { p -> getOfNature(p) }
            PositionField.CATEGORY_WEIGHT -> positions.sortedBySelector(
                ascending
            ) { p -> getCategoryWeight(p) }
            PositionField.COMPARTMENT_WEIGHT -> positions.sortedBySelector(
                ascending
            ) { p -> getCompartmentWeight(p) }
            PositionField.PORTFOLIO_WEIGHT -> positions.sortedBySelector(
                ascending
            ) { p -> getPortfolioWeight(p) }
            PositionField.INSTR_CURRENCY -> positions.sortedBySelector(
                ascending
            ) { p -> getInstrumentCurrency(p) }
            PositionField.EXCH_RATE -> positions.sortedBySelector(
                ascending
            ) { p -> getExchangeRate(p) }
            PositionField.EXCH_RATE_CURR -> positions.sortedBySelector(
                ascending
            ) { p -> getExchangeRateCurrency(p) }
            PositionField.INSTR_CODE -> positions.sortedBySelector(
                ascending
            ) { p -> getInstrumentCode(p) }
            PositionField.CURRENCY -> positions.sortedBySelector(
                ascending
            ) { p -> getCurrency(p) }
            PositionField.ACCRUED_INTEREST -> positions.sortedBySelector(
                ascending
            ) { p -> getAccruedInterest(p) }
            PositionField.CONTRACT_SIZE -> positions.sortedBySelector(
                ascending
            ) { p -> getContractSize(p) }
            PositionField.COUPON -> positions.sortedBySelector(
                ascending
            ) { p -> getCoupon(p) }
            // The expiration date is read as a String, so it is ordered by text comparison rather
            // than chronologically.
            PositionField.EXPIRATION_DATE -> positions.sortedBySelector(
                ascending
            ) { p -> getExpirationDate(p) }
            // Sorts on lastBuyDateValue, a Date, while the screen shows lastBuyDateText.
            PositionField.LAST_BUY_DATE -> positions.sortedBySelector(
                ascending
            ) { p -> getLastBuyDate(p) }
            PositionField.MATURITY_DATE -> positions.sortedBySelector(
                ascending
            ) { p -> getMaturityDate(p) }
            PositionField.MODIFIED_DURATION -> positions.sortedBySelector(
                ascending
            ) { p -> getModifiedDuration(p) }
            PositionField.OPT_TYPE -> positions.sortedBySelector(
                ascending
            ) { p -> getOptionType(p) }
            PositionField.RATING_MOODY -> positions.sortedBySelector(
                ascending
            ) { p -> getRatingMoody(p) }
            PositionField.RATING_SP -> positions.sortedBySelector(
                ascending
            ) { p -> getRatingSp(p) }
            PositionField.STRIKE_PRICE -> positions.sortedBySelector(
                ascending
            ) { p -> getStrikePrice(p) }
            PositionField.UNDERLYING_INSTR -> positions.sortedBySelector(
                ascending
            ) { p -> getUnderlyingInstrument(p) }
            PositionField.UNREALIZED_YTD -> positions.sortedBySelector(
                ascending
            ) { p -> getUnrealizedYtd(p) }
            PositionField.YTM -> positions.sortedBySelector(
                ascending
            ) { p -> getYtm(p) }
            PositionField.RATE -> positions.sortedBySelector(
                ascending
            ) { p -> getRate(p) }
        }
    }

    /**
     * Get double value for the [PositionField.ACCRUED_INTEREST] field
     * @return the double value for the [PositionField.ACCRUED_INTEREST] field
     */
    private fun getAccruedInterest(position: Position): Double? {
        // Only the numeric amount is compared. A missing amount object gives a null sort key.
        return position.getAccruedInterest()?.value
    }

    /**
     * Get the [PositionField.ASSET_CLASS] field
     * @return the [PositionField.ASSET_CLASS] field
     */
    private fun getAssetClass(position: Position): String? {
        return position.getAssetClass()
    }

    /**
     * Get the [PositionField.CATEGORY_WEIGHT] field value
     * @return the [PositionField.CATEGORY_WEIGHT] field value
     */
    private fun getCategoryWeight(position: Position): Double? {
        return position.getCategoryWeight()
    }

    /**
     * Get the [PositionField.CLOSING_PRICE_DATE] field value
     * @return the [PositionField.CLOSING_PRICE_DATE] field value as a Date
     */
    private fun getClosingPriceDate(position: Position): Date? {
        return position.getClosingPriceDate()
    }

    /**
     * Get the [PositionField.PORTFOLIO_WEIGHT] field value
     * @return the [PositionField.PORTFOLIO_WEIGHT] field value
     */
    private fun getPortfolioWeight(position: Position): Double? {
        return position.getPortfolioWeight()
    }

    /**
     * Get the [PositionField.CONTRACT_SIZE] field value
     * @return the [PositionField.CONTRACT_SIZE] field value
     */
    private fun getContractSize(position: Position): Double? {
        return position.getContractSize()
    }

    /**
     * Get the [PositionField.CURRENCY] field value
     * @return the [PositionField.CURRENCY] field value
     */
    private fun getCurrency(position: Position): String? {
        return position.getCurrency()
    }

    /**
     * Get the [PositionField.EXCH_RATE_CURR] field value
     * @return the [PositionField.EXCH_RATE_CURR] field value
     */
    private fun getExchangeRateCurrency(position: Position): String? {
        return position.getExchRateCurr()
    }

    /**
     * Get the [PositionField.EXPIRATION_DATE] field value
     * @return the [PositionField.EXPIRATION_DATE] field value
     */
    private fun getExpirationDate(position: Position): String? {
        return position.getExpirationDate()
    }

    /**
     * Get the [PositionField.INSTR_CODE] field value
     * @return the [PositionField.INSTR_CODE] field value
     */
    private fun getInstrumentCode(position: Position): String? {
        return position.getInstrCode()
    }

    /**
     * Get the [PositionField.INSTR_CURRENCY] field value
     * @return the [PositionField.INSTR_CURRENCY] field value
     */
    private fun getInstrumentCurrency(position: Position): String? {
        return position.getInstrCurrency()
    }

    /**
     * Get the [PositionField.ISIN] field value
     * @return the [PositionField.ISIN] field value
     */
    private fun getIsin(position: Position): String? {
        return position.getIsin()
    }

    /**
     * Get the [PositionField.LAST_BUY_DATE] field value
     * @return the [PositionField.LAST_BUY_DATE] field value
     */
    private fun getLastBuyDate(position: Position): Date? {
        return position.getLastBuyDateValue()
    }

    /**
     * Get the [PositionField.MATURITY_DATE] field value
     * @return the [PositionField.MATURITY_DATE] field value
     */
    private fun getMaturityDate(position: Position): Date? {
        return position.getMaturityDateValue()
    }

    /**
     * Get the [PositionField.MODIFIED_DURATION] field value
     * @return the [PositionField.MODIFIED_DURATION] field value
     */
    private fun getModifiedDuration(position: Position): Double? {
        return position.getModifiedDuration()
    }

    /**
     * Get the [PositionField.OF_NATURE] field value
     * @return the [PositionField.OF_NATURE] field value
     */
    private fun getOfNature(position: Position): String? {
        return position.getOfNature()
    }

    /**
     * Get the [PositionField.PURCHASE_VALUE] field value
     * @return the [PositionField.PURCHASE_VALUE] field value
     */
    private fun getPurchaseValue(position: Position): Double? {
        return position.getPurchaseValue()?.value
    }

    /**
     * Get the [PositionField.INSTR_NAME] field value
     * @return the [PositionField.INSTR_NAME] field value
     */
    private fun getInstrumentName(position: Position): String? {
        return position.getInstrName()
    }

    /**
     * Get the [PositionField.RATING_MOODY] field value
     * @return the [PositionField.RATING_MOODY] field value
     */
    private fun getRatingMoody(position: Position): String? {
        return position.getRatingMoody()
    }

    /**
     * Get the [PositionField.RATING_SP] field value
     * @return the [PositionField.RATING_SP] field value
     */
    private fun getRatingSp(position: Position): String? {
        return position.getRatingSp()
    }

    /**
     * Get the [PositionField.REGION] field value
     * @return the [PositionField.REGION] field value
     */
    private fun getRegion(position: Position): String? {
        return position.getRegion()
    }

    /**
     * Get the [PositionField.SECTOR] field value
     * @return the [PositionField.SECTOR] field value
     */
    private fun getSector(position: Position): String? {
        return position.getSector()
    }

    /**
     * Get the [PositionField.COMPARTMENT_WEIGHT] field value
     * @return the [PositionField.COMPARTMENT_WEIGHT] field value
     */
    private fun getCompartmentWeight(position: Position): Double? {
        return position.getCompartmentWeight()
    }

    /**
     * Get the [PositionField.STRIKE_PRICE] field value
     * @return the [PositionField.STRIKE_PRICE] field value
     */
    private fun getStrikePrice(position: Position): Double? {
        return position.getStrikePrice()?.value
    }

    /**
     * Get the [PositionField.UNDERLYING_INSTR] field value
     * @return the [PositionField.UNDERLYING_INSTR] field value
     */
    private fun getUnderlyingInstrument(position: Position): String? {
        return position.getUnderlyingInstr()
    }

    /**
     * Get the [PositionField.UNREALIZED_YTD] field value
     * @return the [PositionField.UNREALIZED_YTD] field value
     */
    private fun getUnrealizedYtd(position: Position): Double? {
        return position.getUnrealizedYtd()?.value
    }

    /**
     * Get the [PositionField.VALUATION_DATE] field value
     * @return the [PositionField.VALUATION_DATE] field value
     */
    private fun getValuationDate(position: Position): Date? {
        return position.getValuationDate()
    }

    /**
     * Get the [PositionField.YTM] field value
     * @return the [PositionField.YTM] field value
     */
    private fun getYtm(position: Position): Double? {
        return position.getYtm()?.value
    }

    /**
     * Get the [PositionField.RATE] field value
     * @return the [PositionField.RATE] field value
     */
    private fun getRate(position: Position): Double? {
        return position.getRate()
    }

    /**
     * Get the [PositionField.CLOSING_PRICE] field value
     * @return the double value of the [PositionField.CLOSING_PRICE] field
     */
    private fun getClosingPrice(position: Position): Double? {
        return position.getClosingPrice()?.value
    }

    /**
     * Get the [PositionField.COST_PRICE] field value
     * @return the [PositionField.COST_PRICE] field value
     */
    private fun getCostPrice(position: Position): Double? {
        return position.getCostPrice()?.value
    }

    /**
     * Get the [PositionField.COUPON] field value
     * @return the [PositionField.COUPON] field value
     */
    private fun getCoupon(position: Position): Double? {
        return position.getCoupon()
    }

    /**
     * Get the [PositionField.MARKET_VALUE] field value
     * @return the [PositionField.MARKET_VALUE] field value
     */
    private fun getMarketValue(position: Position): Double? {
        return position.getMarketValue()?.value
    }

    /**
     * Get double value for the [PositionField.QUANTITY] field
     * @return the double value for the [PositionField.QUANTITY] field
     */
    private fun getQuantity(position: Position): Double? {
        return position.getQuantity()
    }

    /**
     * Get double value for the [PositionField.UNREALIZED_LTD] field
     * @return the double value for the [PositionField.UNREALIZED_LTD] field
     */
    private fun getUnrealizedLtd(position: Position): Double? {
        return position.getUnrealizedLtd()?.value
    }

    /**
     * Get the [PositionField.EXCH_RATE] field value of a position
     * @return the [PositionField.EXCH_RATE] field value
     */
    private fun getExchangeRate(position: Position): Double? {
        return position.getExchRate()
    }

    /**
     * Get the [PositionField.OPT_TYPE] field value of a position
     * @return the [PositionField.OPT_TYPE] field value
     */
    private fun getOptionType(position: Position): String? {
        return position.getOptType()
    }
}
