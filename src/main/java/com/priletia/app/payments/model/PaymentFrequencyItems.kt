/*
 * Gson wrapper that keeps the frequency options from the JSON key content in a private field.
 */
package com.priletia.app.payments.model

import com.google.gson.annotations.SerializedName

data class PaymentFrequencyItems(
    @SerializedName("content")
    private val content: ArrayList<PaymentFrequencyItem>,
)
