/*
 * Lists the position fields that can be displayed, each tied to a label string. There are
 * thirty-seven constants, and their order is their ordinal.
 */
package com.priletia.shared.investments.model

import androidx.annotation.StringRes
import com.priletia.core.resources.R

/**
 * The fields of a position that the position lists and details show, each with its label.
 */
enum class PositionField(@StringRes val labelResId: Int) {
    /**
     * Only the label resource is attached to a constant, so changing a label changes the display
     * text and nothing else; renaming a constant changes its name for name-based lookups.
     */
    INSTR_NAME(R.string.investments_instr_name),
    ISIN(R.string.investments_isin),
    MARKET_VALUE(R.string.investments_market_value),
    QUANTITY(R.string.investments_quantity),
    CLOSING_PRICE(R.string.investments_closing_price),
    CLOSING_PRICE_DATE(R.string.investments_closing_price_date),
    VALUATION_DATE(R.string.investments_valuation_date),
    COST_PRICE(R.string.investments_cost_price),
    PURCHASE_VALUE(R.string.investments_purchase_value),
    /**
     * UNREALIZED_LTD and UNREALIZED_YTD are separate fields with separate labels.
     */
    UNREALIZED_LTD(R.string.investments_unrealized_result_ltd),
    ASSET_CLASS(R.string.investments_asset_class),
    REGION(R.string.investments_region),
    SECTOR(R.string.investments_sector),
    OF_NATURE(R.string.investments_nature),
    /**
     * The weight is given three ways, against the asset class, the compartment and the whole
     * portfolio, each with its own label.
     */
    CATEGORY_WEIGHT(R.string.investments_weight_asset_class),
    COMPARTMENT_WEIGHT(R.string.investments_weight_compartment),
    PORTFOLIO_WEIGHT(R.string.investments_weight_portfolio),
    INSTR_CURRENCY(R.string.investments_instrument_currency),
    EXCH_RATE(R.string.investments_exch_rate),
    EXCH_RATE_CURR(R.string.investments_exch_rate_currency),
    INSTR_CODE(R.string.investments_instr_code),
    CURRENCY(R.string.investments_currency),
    ACCRUED_INTEREST(R.string.investments_accrued_interest),
    CONTRACT_SIZE(R.string.investments_contract_size),
    COUPON(R.string.investments_coupon),
    EXPIRATION_DATE(R.string.investments_expiration_date),
    LAST_BUY_DATE(R.string.investments_last_buy_date),
    MATURITY_DATE(R.string.investments_maturity_date),
    MODIFIED_DURATION(R.string.investments_modified_duration),
    OPT_TYPE(R.string.investments_opt_type),
    RATING_MOODY(R.string.investments_rating_moody),
    RATING_SP(R.string.investments_rating_sp),
    STRIKE_PRICE(R.string.investments_strike_price),
    UNDERLYING_INSTR(R.string.investments_underlying_instr),
    UNREALIZED_YTD(R.string.investments_unrealized_ytd),
    YTM(R.string.investments_ytm),
    /**
     * The RATE constant is labelled with the income-rate-by-asset-class string.
     */
    RATE(R.string.investments_income_rate_asset_class)
}
