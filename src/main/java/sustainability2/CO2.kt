/*
 * Holds a portfolio's CO2 emission figures, read from JSON through the Gson names, and derives
 * display text from them. Emission values are rounded to whole numbers before they are compared
 * with the benchmark or shown. Each text property gives an empty string when its source value is
 * null. The summary text resource is chosen by the benchmark comparison, and the flight figure by
 * the configured country.
 */
package sustainability2

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.sustainability.utility.SustainabilityUtils
import com.google.gson.annotations.SerializedName
import com.priletia.feature.sustainability.utility.BenchmarkComparison
import config.Country
import config.FeatureFlags
import numbers.Formatters
import kotlin.math.abs
import kotlin.math.roundToInt

data class CO2(
    @SerializedName("holdDate")
    private val holdDate: String? = null,
    @SerializedName("relativeEmission")
    val relativeEmission: Double? = null,
    @SerializedName("benchMarkRelativeEmission")
    val benchMarkRelativeEmission: Double? = null,
    @SerializedName("relativeEmissionDifference")
    private val relativeEmissionDifference: Double? = null,
    @SerializedName("carbonEmissionFlyingBerlinNewYork")
    private val carbonEmissionFlyingBerlinNewYork: Double? = null,
    @SerializedName("carbonEmissionFlyingBrusselsNewYork")
    private val carbonEmissionFlyingBrusselsNewYork: Double? = null,
    @SerializedName("carbonEmissionFlyingParisNewYork")
    private val carbonEmissionFlyingParisNewYork: Double? = null
) {
    /**
     * A comparison result with no entry in this map leaves completeSummaryText empty.
     */
    private val summaryTextIds = mapOf(
        BenchmarkComparison.BETTER to com.priletia.core.resources.R.string.sustainability_summary_co2_text_better,
        BenchmarkComparison.WORSE to com.priletia.core.resources.R.string.sustainability_summary_co2_text_worse,
        BenchmarkComparison.EQUAL to com.priletia.core.resources.R.string.sustainability_summary_co2_text_equal,
    )
    val relativeEmissionValue
        get() = relativeEmission?.let {
            it.roundToInt()
        }

    val benchMarkRelativeEmissionValue
        get() = benchMarkRelativeEmission?.let {
            it.roundToInt()
        }

    /**
     * Compares the rounded values rather than the raw ones; for example, 12.4 and 12.6 become 12
     * and 13.
     */
    val comparison
        get() = SustainabilityUtils.compareToBenchmark(relativeEmissionValue, benchMarkRelativeEmissionValue)

    val completeSummaryText @Composable get() =
        summaryTextIds[comparison]?.let {
            // The empty spread passes no format arguments to the string resource.
            stringResource(it, *emptyArray<Any>())
        } ?: ""

    val relativeEmissionText
        get() = relativeEmissionValue?.toString() ?: ""

    /**
     * Subtracts the rounded values; for example, 10.6 and 7.2 round to 11 and 7, giving "4". It is
     * empty if either value is missing.
     */
    val emissionDifference
        get() = if (relativeEmission != null && benchMarkRelativeEmission != null) {
            abs(
                relativeEmission.roundToInt() - benchMarkRelativeEmission.roundToInt()
            ).toString()
        } else ""

    val flyingEmissionForRegion: String
        get() {
            // This when is used as an expression without an else branch, so it must cover every
            // Country value to compile.
            return when (FeatureFlags.country) {
                Country.BELGIUM -> brusselsNewYorkText
                Country.FRANCE -> parisNewYorkText
                Country.GERMANY -> berlinNewYorkText
            }
        }
    val benchMarkRelativeEmissionText
        get() =
            benchMarkRelativeEmissionValue?.toString() ?: ""

    val berlinNewYorkText
        get() =
            carbonEmissionFlyingBerlinNewYork?.let {
                it.roundToInt().toString()
            } ?: ""

    val brusselsNewYorkText
        get() =
            carbonEmissionFlyingBrusselsNewYork?.let {
                it.roundToInt().toString()
            } ?: ""

    val parisNewYorkText
        get() =
            carbonEmissionFlyingParisNewYork?.let {
                it.roundToInt().toString()
            } ?: ""
    val formattedHoldDate: String
        get() =
            holdDate?.let {
                Formatters.formatDate(it)
            } ?: ""
}
