/*
 * Holds one performance snapshot, read from JSON by Gson and passed between Android components as
 * a Parcelable, and turns it into display strings. Each formatter returns an empty string when its
 * source field is null, so callers need no null checks. The to-date labels build a range that
 * starts on the first day of the month, quarter or year and ends on finalDate. The range format
 * extension then prints that range as text. The amount formatters use their own currency fields,
 * while the plain currency field only feeds the result-in label.
 */
package com.priletia.shared.investments.model

import android.content.Context
import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.priletia.core.resources.R
import com.priletia.lib.datetime.LocalDateAdapter
import app.ui.focus.capitalize
import java.time.LocalDate
import java.time.temporal.IsoFields
import kotlinx.parcelize.Parcelize
import numbers.Formatters

@Parcelize
data class PerformanceItem(
    @SerializedName("currency")
    private val currency: String? = null,
    @SerializedName("finalDate")
    @JsonAdapter(LocalDateAdapter::class)
    val finalDate: LocalDate? = null,
    @SerializedName("netResult")
    val netResult: Double? = null,
    @SerializedName("yearNetResult")
    val yearNetResult: Double? = null,
    @SerializedName("yearReturn")
    val yearReturn: Double? = null,
    @SerializedName("netResultCurrency")
    private val netResultCurrency: String? = null,
    @SerializedName("yearNetResultCurrency")
    private val yearNetResultCurrency: String? = null,
    @SerializedName("return")
    private val returnValue: Double? = null,
) : Parcelable {
    /**
     * Fills the result-in resource with currency, not with netResultCurrency or
     * yearNetResultCurrency, which only the amount formatters use.
     */
    fun formatResultInCurrency(context: Context): String {
        return context.getString(R.string.investment_performance_overlay_performance_result_in, currency)
    }

    /**
     * Picks the resource by ISO quarter and passes the quarter number and year as text; a
     * finalDate in May gives quarter 2.
     */
    fun quarterLabel(context: Context): String {
        return finalDate?.let {
            val quarter = it.get(IsoFields.QUARTER_OF_YEAR)
            val year = it.year
            val quarterRes = when (quarter) {
                1 -> R.string.investment_performance_quarter_first
                2 -> R.string.investment_performance_quarter_second
                3 -> R.string.investment_performance_quarter_third
                else -> R.string.investment_performance_quarter_forth
            }
            // The quarter number goes in as text as well as choosing the resource, so each quarter
            // string receives both arguments.
            context.getString(quarterRes, quarter.toString(), year.toString())
        }.orEmpty()
    }

    /**
     * Capitalizes the formatted finalDate, and returns empty when there is no date.
     */
    fun formatFinalDateLabel() = finalDate?.let { Formatters.formatDate(it) }?.capitalize().orEmpty()
    /**
     * A finalDate on the 17th gives a range from the 1st of that month to the 17th.
     */
    fun formatMonthToDate() = finalDate?.let { date -> date.withDayOfMonth(1)..date }?.format().orEmpty()
    /**
     * Each quarter starts on the first day of its opening month, so a date in August (quarter 3)
     * gives a range from 1 July of that year.
     */
    fun formatQuarterToDate() = finalDate?.let { date ->
        val new = when(date.get(IsoFields.QUARTER_OF_YEAR)) {
            1 -> date.withDayOfYear(1)
            // The month is set before the day, and the day is then forced to 1, so the result is
            // always the quarter's first day.
            2 -> date.withMonth(4).withDayOfMonth(1)
            3 -> date.withMonth(7).withDayOfMonth(1)
            else -> date.withMonth(10).withDayOfMonth(1)
        }
        new..date
    }?.format().orEmpty()
    fun formatYearToDate() = finalDate?.let { date -> date.withDayOfYear(1)..date }?.format().orEmpty()
    fun formatReturn() = returnValue?.toDouble()?.let { Formatters.formatPercentage(it) }.orEmpty()
    fun formatYearReturn() = yearReturn?.toDouble()?.let { Formatters.formatPercentage(it) }.orEmpty()
    /**
     * The amount carries netResultCurrency, which may be null, independent of the currency field.
     */
    fun formatNetResult() = netResult?.toDouble()?.let { Formatters.formatAmount(it, currency = netResultCurrency) }.orEmpty()
    fun formatYearNetResult() = yearNetResult?.toDouble()?.let { Formatters.formatAmount(it, currency = yearNetResultCurrency) }.orEmpty()

    // Formats both ends of the range and joins them as "start - end"
    fun ClosedRange<LocalDate>.format() =
        Formatters.formatDate(start.toString()) + " - " + Formatters.formatDate(endInclusive.toString())

    /**
     * Lists every field, including the private ones, so logs show the full parsed state.
     */
    override fun toString() =
        "PerformanceItem(currency=$currency, finalDate=$finalDate, netResult=$netResult, yearNetResult=$yearNetResult" +
            ",yearReturn=$yearReturn, netResultCurrency=$netResultCurrency, yearNetResultCurrency=$yearNetResultCurrency" +
            ", returnValue=$returnValue)"
}
