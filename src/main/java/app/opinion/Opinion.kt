/*
 * Gson model for one opinion list entry: identifiers, a title, a nullable price with its currency,
 * and a nested Rating.
 */
package app.opinion

import com.google.gson.annotations.SerializedName
import app.format.DateAndPriceFormatter

data class Opinion(
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("isin")
    val isin: String,
    @SerializedName("price")
    val price: Double?,
    @SerializedName("ticker")
    val ticker: String,
    @SerializedName("rating")
    val rating: Rating,
    @SerializedName("title")
    val title: String?
){
    /**
     * Recomputed on each access from price and currency by DateAndPriceFormatter, so it follows
     * the current field values.
     */
    val formattedPrice: String
        get() = DateAndPriceFormatter.formatPrice(price, currency)
}
