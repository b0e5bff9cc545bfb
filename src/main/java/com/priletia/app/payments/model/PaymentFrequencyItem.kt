/*
 * Gson model for one transfer frequency option. All three fields are private, so only equality,
 * hashing and toString expose them.
 */
package com.priletia.app.payments.model

import com.google.gson.annotations.SerializedName

data class PaymentFrequencyItem (
    @SerializedName("transferFrequencyName")
    private val transferFrequencyName: String,
    @SerializedName("transferFrequency")
    private val transferFrequency: String,
    @SerializedName("paymentType")
    private val paymentType: String
)
