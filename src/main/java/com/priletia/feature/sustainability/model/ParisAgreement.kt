package com.priletia.feature.sustainability.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import numbers.Formatters

/**
 * The portfolio's carbon path against the Paris agreement: this year's emission, the years in which
 * the portfolio and its benchmark use up their carbon budget, and the budget and expected emission
 * year by year. Every property is nullable, so a payload that omits any of them still builds an
 * instance.
 */
@Parcelize
data class ParisAgreement(
    @SerializedName("holdDate")
    private val holdDate: String? = null,
    @SerializedName("currentValue")
    val currentValue: Double? = null,
    @SerializedName("score")
    val score: Int? = null,
    @SerializedName("benchmark")
    val benchmark: Int? = null,
    @SerializedName("dataPoints")
    val dataPoints: List<YearCarbonBudgetAndEmissions>? = null,
) : Parcelable {

    /**
     * A missing hold date gives an empty string, not null.
     */
    val formattedHoldDate: String
        get() = holdDate?.let { Formatters.formatDate(it) } ?: ""
}
