package com.priletia.shared.models.formatter

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import numbers.Formatters

/**
 * A money value of the investment services: an amount and its currency code. Amount() is the
 * missing amount; its text is empty.
 */
@Parcelize
data class Amount(
    @SerializedName("amount") val amount: Double? = null,
    @SerializedName("currency") val currency: String? = null
) : Parcelable {

    /** The amount with its currency, as [Formatters.formatAmount] writes it; "" when missing. */
    val formattedValue: String
        get() = amount?.let { Formatters.formatAmount(it, currency) }.orEmpty()

    fun formatted(): String = formattedValue

    fun formattedString(): String = formattedValue

    fun toFormattedString(): String = formattedValue
}
