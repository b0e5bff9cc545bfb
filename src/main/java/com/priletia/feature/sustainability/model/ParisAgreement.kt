package com.priletia.feature.sustainability.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.priletia.core.resources.R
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

    /** The year in which the portfolio uses up its carbon budget, as text; empty when it is missing. */
    fun title(): String = score?.toString().orEmpty()

    /** The same year for the portfolio's benchmark, as text; empty when it is missing. */
    fun subtitle(): String = benchmark?.toString().orEmpty()

    /**
     * The summary under the header: the portfolio's year, or the 2050 text when the portfolio keeps
     * within its budget up to 2050 (no year, or 2050 and later).
     */
    @Composable
    fun description(): String =
        score?.takeIf { it < PARIS_AGREEMENT_END_YEAR }
            ?.let { stringResource(R.string.sustainability_summary_paris_text, it) }
            ?: stringResource(R.string.sustainability_summary_paris_text_2050_reach)

    private companion object {
        const val PARIS_AGREEMENT_END_YEAR = 2050
    }
}
