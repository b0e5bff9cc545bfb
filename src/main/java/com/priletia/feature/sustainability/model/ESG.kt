package com.priletia.feature.sustainability.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import numbers.Formatters

/**
 * The portfolio's ESG risk score beside its benchmark's, with the positions of lowest and highest
 * risk. Every property is nullable, so a payload that omits any of them still builds an instance.
 */
@Parcelize
data class ESG(
    @SerializedName("holdDate")
    private val holdDate: String? = null,
    @SerializedName("score")
    val score: Double? = null,
    @SerializedName("benchmarkScore")
    val benchmarkScore: Double? = null,
    @SerializedName("lowestRisks")
    val lowestRisks: List<RiskScoreItem>? = null,
    @SerializedName("highestRisks")
    val highestRisks: List<RiskScoreItem>? = null,
) : Parcelable {

    /**
     * A missing hold date gives an empty string, not null.
     */
    val formattedHoldDate: String
        get() = holdDate?.let { Formatters.formatDate(it) } ?: ""
}
