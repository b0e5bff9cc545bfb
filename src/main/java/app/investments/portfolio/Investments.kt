/*
 * Holds investment totals read from JSON under the Gson field names and turns the portfolio and
 * life-insurance totals into display strings. Each formatted total appears only when its validity
 * flag is true and its amount is present, and it uses the shared currency. In any other case the
 * result is an empty string.
 */
package app.investments.portfolio

import com.google.gson.annotations.SerializedName
import com.priletia.shared.investments.model.Investment
import numbers.Formatters

/**
 * Every field defaults to null, so any key may be missing from the JSON.
 */
data class Investments(
    @SerializedName("currency") private val currency: String? = null,

    @SerializedName("totalMarketValue") private val totalMarketValue: Double? = null,
    @SerializedName("isTotalMarketValueValid") private val isTotalMarketValueValid: Boolean? = null,

    @SerializedName("portfolioTotalMarketValue") private val portfolioTotalMarketValue: Double? = null,
    @SerializedName("isPortfolioTotalMarketValueValid") private val isPortfolioTotalMarketValueValid: Boolean? = null,

    @SerializedName("lifeInsuranceTotalMarketValue") private val lifeInsuranceTotalMarketValue: Double? = null,
    @SerializedName("isLifeInsuranceTotalMarketValueValid") private val isLifeInsuranceTotalMarketValueValid: Boolean? = null,

    @SerializedName("investments") val investments: List<Investment>? = null
) {

    val formattedPortfolioTotalMarketValue: String
        get() = if (isPortfolioTotalMarketValueValid == true && portfolioTotalMarketValue != null) 
            Formatters.formatAmount(portfolioTotalMarketValue, currency) else ""

    val formattedLifeInsuranceTotalMarketValue: String
        get() = if (isLifeInsuranceTotalMarketValueValid == true && lifeInsuranceTotalMarketValue != null) 
            Formatters.formatAmount(lifeInsuranceTotalMarketValue, currency) else ""
}
