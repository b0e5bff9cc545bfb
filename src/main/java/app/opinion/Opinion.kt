package app.opinion

import e6.c_2
import app.format.DateAndPriceFormatter

/**
 * Only isin, ticker and rating are non-null. Currency, price and title may be absent.
 */
data class Opinion(
    @c_2("currency")
    val currency: String?,
    @c_2("isin")
    val isin: String,
    @c_2("price")
    val price: Double?,
    @c_2("ticker")
    val ticker: String,
    @c_2("rating")
    val rating: Rating,
    @c_2("title")
    val title: String?
){
    /**
     * This is computed on each read and not stored, so equals, hashCode, copy and toString ignore
     * it.
     */
    val formattedPrice: String
        get() = DateAndPriceFormatter.formatPrice(price, currency)
}
