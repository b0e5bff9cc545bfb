/*
 * Gson maps the reply to a payment deletion onto this class.
 */
package com.priletia.app.dalnobex.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keys missing from the JSON leave their field null.
 */
@Keep
data class DeletePaymentResponse(
    @SerializedName("success") val success: Boolean? = null,
    @SerializedName("status") val status: String? = null
)
