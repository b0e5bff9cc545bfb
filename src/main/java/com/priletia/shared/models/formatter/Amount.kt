package com.priletia.shared.models.formatter

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import numbers.Formatters

/**
 * An amount of money as the investment services send it: a value and its currency code. Both may
 * be missing; a missing value formats as an empty string.
 */
@Parcelize
data class Amount(
    @SerializedName("value")
    val value: Double? = null,
    @SerializedName("currency")
    val currency: String? = null
) : Parcelable {

    /** The value with its currency, or an empty string when there is no value. */
    fun format(): String = value?.let { Formatters.formatAmount(it, currency) }.orEmpty()

    val formatted: String get() = format()

    val formattedValue: String get() = format()

    fun formatted(): String = format()

    fun formattedString(): String = format()

    fun toFormattedString(): String = format()
}
