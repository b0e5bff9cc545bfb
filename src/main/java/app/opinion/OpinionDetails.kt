package app.opinion

import e6.c_2
import app.format.DateAndPriceFormatter

/**
 * Every field is nullable with no default, so each one must be passed explicitly. The performances
 * list can be null and can hold null entries.
 */
data class OpinionDetails(
    @c_2("id")
    val id: String?,
    @c_2("adviseRating")
    val adviseRating: String?,
    @c_2("adviseRatingEnglishValue")
    val adviseRatingEnglishValue: String?,
    @c_2("adviseRatingTimestamp")
    val adviseRatingTimestamp: String?,
    @c_2("currency")
    val currency: String?,
    @c_2("disclaimer")
    val disclaimer: String?,
    @c_2("dividendYield")
    val dividendYield: Double?,
    @c_2("downloadPdfUrl")
    val downloadPdfUrl: String?,
    @c_2("epsAverageEstimateCurrentYear")
    val epsAverageEstimateCurrentYear: Double?,
    @c_2("epsAverageEstimateCurrentYearCurrency")
    val epsAverageEstimateCurrentYearCurrency: String?,
    @c_2("epsAverageEstimateNextYear")
    val epsAverageEstimateNextYear: Double?,
    @c_2("epsAverageEstimateNextYearCurrency")
    val epsAverageEstimateNextYearCurrency: String?,
    @c_2("fairCurrency")
    val fairCurrency: String?,
    @c_2("fairPrice")
    val fairPrice: Double?,
    @c_2("fairTimestamp")
    val fairTimestamp: String?,
    @c_2("isin")
    val isin: String?,
    @c_2("language")
    val language: String?,
    @c_2("perAverageEstimateCurrentYear")
    val perAverageEstimateCurrentYear: Double?,
    @c_2("perAverageEstimateNextYear")
    val perAverageEstimateNextYear: Double?,
    @c_2("performances")
    val performances: List<Performance?>?,
    @c_2("previousRating")
    val previousRating: String?,
    @c_2("previousRatingEnglishValue")
    val previousRatingEnglishValue: String?,
    @c_2("previousRatingTimestamp")
    val previousRatingTimestamp: String?,
    @c_2("price")
    val price: Double?,
    @c_2("priceTimestamp")
    val priceTimestamp: String?,
    @c_2("returnOnEquity")
    val returnOnEquity: Double?,
    @c_2("title")
    val title: String?,
    @c_2("sustainabilityIndicator")
    val sustainabilityIndicator: String?,
    @c_2("economicMoatRating")
    val economicMoatRating: String?,
    @c_2("uncertainRating")
    val uncertainRating: String?,
){
    // This formats its arguments, not this object's price and currency. Pass those fields yourself
    // to format the stored values. It also accepts pairs such as fairPrice with fairCurrency.
    fun getFormattedPrice(price: Double?, currency: String?): String {
        return DateAndPriceFormatter.formatPrice(price, currency)
    }
}
