package com.priletia.feature.sustainability.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.sustainability.utility.SustainabilityUtils
import com.priletia.core.resources.R
import com.priletia.feature.sustainability.utility.BenchmarkComparison
import kotlin.math.roundToInt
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

    /** The portfolio's score, rounded, or null when it is missing. */
    fun scoreValue(): Int? = score?.roundToInt()

    fun benchmarkValue(): Double? = benchmarkScore

    /** The rounded score as text, empty when it is missing. */
    fun score(): String = scoreValue()?.toString().orEmpty()

    /** The rounded benchmark score as text, empty when it is missing. */
    fun benchmark(): String = benchmarkScore?.roundToInt()?.toString().orEmpty()

    /** How the portfolio's risk reads against its benchmark (a lower score is better); empty when either is missing. */
    @Composable
    fun summaryText(): String =
        when (SustainabilityUtils.compareToBenchmark(scoreValue(), benchmarkScore?.roundToInt())) {
            BenchmarkComparison.BETTER -> stringResource(R.string.sustainability_summary_esg_summary_text_better)
            BenchmarkComparison.WORSE -> stringResource(R.string.sustainability_summary_esg_summary_text_worse)
            BenchmarkComparison.EQUAL -> stringResource(R.string.sustainability_summary_esg_summary_text_equal)
            null -> ""
        }
}
