/*
 * Gson-mapped life insurance contract shown through PortfolioDisplay: the contract becomes the
 * title, the product name becomes the owner name, and the valuation date and total value are
 * formatted. Every missing field turns into an empty string rather than null.
 */
package insurance

import android.content.Context
import com.google.gson.annotations.SerializedName
import numbers.Formatters
import app.investments.portfolio.PortfolioDisplay

data class LifeInsurance(
    @SerializedName("id") val id : String? = null,
    @SerializedName("contract") val contract : String? = null,
    @SerializedName("productName") val productName : String? = null,
    @SerializedName("valuationDate") val valuationDate : Long? = null,
    @SerializedName("currency") val currency : String? = null,
    @SerializedName("totalMarketValue") val totalMarketValue : Double? = null,
) : PortfolioDisplay {
    override val formattedValuationDate : String
        get() = valuationDate?.let { Formatters.formatDate(it) } ?: ""

    /**
     * Returns an empty string whatever the context.
     */
    override fun getDisplayName(context : Context) : String = ""

    override val ownerDisplayName : String
        get() = productName ?: ""

    /**
     * The currency is passed as given, even when it is null.
     */
    override val formattedTotalValue : String
        get() = totalMarketValue?.let { Formatters.formatAmount(it, currency) } ?: ""

    override val displayTitle : String
        get() = contract ?: ""
}
