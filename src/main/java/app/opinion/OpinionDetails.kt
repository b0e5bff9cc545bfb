/*
 * Gson model of the full opinion on one security. It holds the current and previous rating with
 * English variants and timestamps, a fair price, earnings and price-earnings estimates,
 * performance figures and a PDF link. Every field is nullable, so callers must cope with any key
 * missing from the JSON. Prices are formatted through DateAndPriceFormatter, the same formatter
 * Opinion uses.
 */
package app.opinion

import com.google.gson.annotations.SerializedName
import app.format.DateAndPriceFormatter

/**
 * Timestamps stay raw strings and are never parsed here. performances may be null as a whole and
 * may also hold null entries.
 */
data class OpinionDetails(
    @SerializedName("id")
    val id: String?,
    @SerializedName("adviseRating")
    val adviseRating: String?,
    @SerializedName("adviseRatingEnglishValue")
    val adviseRatingEnglishValue: String?,
    @SerializedName("adviseRatingTimestamp")
    val adviseRatingTimestamp: String?,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("disclaimer")
    val disclaimer: String?,
    @SerializedName("dividendYield")
    val dividendYield: Double?,
    @SerializedName("downloadPdfUrl")
    val downloadPdfUrl: String?,
    @SerializedName("epsAverageEstimateCurrentYear")
    val epsAverageEstimateCurrentYear: Double?,
    @SerializedName("epsAverageEstimateCurrentYearCurrency")
    val epsAverageEstimateCurrentYearCurrency: String?,
    @SerializedName("epsAverageEstimateNextYear")
    val epsAverageEstimateNextYear: Double?,
    @SerializedName("epsAverageEstimateNextYearCurrency")
    val epsAverageEstimateNextYearCurrency: String?,
    @SerializedName("fairCurrency")
    val fairCurrency: String?,
    @SerializedName("fairPrice")
    val fairPrice: Double?,
    @SerializedName("fairTimestamp")
    val fairTimestamp: String?,
    @SerializedName("isin")
    val isin: String?,
    @SerializedName("language")
    val language: String?,
    @SerializedName("perAverageEstimateCurrentYear")
    val perAverageEstimateCurrentYear: Double?,
    @SerializedName("perAverageEstimateNextYear")
    val perAverageEstimateNextYear: Double?,
    @SerializedName("performances")
    val performances: List<Performance?>?,
    @SerializedName("previousRating")
    val previousRating: String?,
    @SerializedName("previousRatingEnglishValue")
    val previousRatingEnglishValue: String?,
    @SerializedName("previousRatingTimestamp")
    val previousRatingTimestamp: String?,
    @SerializedName("price")
    val price: Double?,
    @SerializedName("priceTimestamp")
    val priceTimestamp: String?,
    @SerializedName("returnOnEquity")
    val returnOnEquity: Double?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("sustainabilityIndicator")
    val sustainabilityIndicator: String?,
    @SerializedName("economicMoatRating")
    val economicMoatRating: String?,
    @SerializedName("uncertainRating")
    val uncertainRating: String?,
){
    // Formats the arguments, not this object's own fields, so one call can format any pair, e.g.
    // getFormattedPrice(fairPrice, fairCurrency) or getFormattedPrice(epsAverageEstimateNextYear,
    // epsAverageEstimateNextYearCurrency).
    fun getFormattedPrice(price: Double?, currency: String?): String {
        // Gives the same text as Opinion.formattedPrice for the same price and currency.
        return DateAndPriceFormatter.formatPrice(price, currency)
    }
}
