package com.priletia.shared.investments.model

import androidx.annotation.StringRes
import com.priletia.core.resources.R

/**
 * The kinds of asset class a portfolio or a life insurance holds, found from the asset class code
 * that the investment services send.
 */
enum class AssetClass2(val code: String, @StringRes val displayNameResId: Int) {
    Equity("EQUITY", R.string.overview_asset_class_equity),
    FixedIncome("FIXED_INCOME", R.string.overview_asset_class_fixedincome),
    Liquidity("LIQUIDITY", R.string.overview_asset_class_liquidity),
    Alternative("ALTERNATIVE", R.string.overview_asset_class_alternative),
    FuturesAndOptions("FUTURES_AND_OPTIONS", R.string.overview_asset_class_futuresandoptions),
    NotClassified("NOT_CLASSIFIED", R.string.overview_asset_class_notclassified),
    FondsEnEuro("FONDS_EN_EURO", R.string.overview_asset_class_fonds_en_euro),
    MoneyMarketLifeInsurance("MONEY_MARKET_LIFE_INSURANCE", R.string.overview_asset_class_money_market_life_insurance);

    companion object {
        /** The asset class with this code (case ignored), or null for an unknown code. */
        fun fromCode(code: String): AssetClass2? = entries.find { it.code.equals(code, ignoreCase = true) }
    }
}
