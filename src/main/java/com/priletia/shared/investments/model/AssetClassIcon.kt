package com.priletia.shared.investments.model

import androidx.annotation.DrawableRes
import com.priletia.core.resources.R

/**
 * The icon each asset class shows in the portfolio, results and income lists, found from the
 * asset class code that the investment services send.
 */
enum class AssetClassIcon(val assetClass: AssetClass2, @DrawableRes val iconRes: Int) {
    Equity(AssetClass2.Equity, R.drawable.pr_investments_stocks),
    FixedIncome(AssetClass2.FixedIncome, R.drawable.pr_securities_debentures),
    Liquidity(AssetClass2.Liquidity, R.drawable.pr_money_money),
    Alternative(AssetClass2.Alternative, R.drawable.pr_capital_other),
    FuturesAndOptions(AssetClass2.FuturesAndOptions, R.drawable.pr_capital_credit),
    NotClassified(AssetClass2.NotClassified, R.drawable.pr_paper),
    FondsEnEuro(AssetClass2.FondsEnEuro, R.drawable.pr_insurances_vault),
    MoneyMarketLifeInsurance(AssetClass2.MoneyMarketLifeInsurance, R.drawable.pr_money_market);

    companion object {
        /** The icon of the asset class with this code, or null for an unknown code. */
        fun fromCode(code: String): AssetClassIcon? =
            AssetClass2.fromCode(code)?.let { type -> entries.find { it.assetClass == type } }
    }
}

/** The icon of the asset class this code names, or null for an unknown code. */
val String.iconRes: Int? get() = AssetClassIcon.fromCode(this)?.iconRes
