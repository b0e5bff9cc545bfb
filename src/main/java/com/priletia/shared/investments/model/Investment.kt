package com.priletia.shared.investments.model

import android.content.Context
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import numbers.Formatters

/**
 * One investment of the client as the investments overview lists it: a portfolio or a life
 * insurance, with its title, valuation date and market value. An investment the client cannot
 * open is shown disabled.
 */
@Parcelize
data class Investment(
    @SerializedName("portfolioId")
    val portfolioId: String? = null,
    @SerializedName("type")
    val type: InvestmentType? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("date")
    val date: String? = null,
    @SerializedName("marketValue")
    val marketValue: Double? = null,
    @SerializedName("currency")
    val currency: String? = null,
    @SerializedName("isAccessible")
    val isAccessible: Boolean = true,
    @SerializedName("positions")
    val positions: List<Position>? = null
) : Parcelable {

    enum class InvestmentType {
        @SerializedName("PORTFOLIO")
        PORTFOLIO,
        @SerializedName("LIFE_INSURANCE")
        LIFE_INSURANCE
    }

    fun isDisabled(): Boolean = !isAccessible

    /** The market value with its currency; a missing value gives an empty string. */
    @Suppress("UNUSED_PARAMETER")
    fun getAmount(context: Context): String = marketValue?.let { Formatters.formatAmount(it, currency) }.orEmpty()
}
