/*
 * Gson wrapper for a list of signing sign objects, null when the key is absent.
 */
package com.priletia.app.payments.model.initiatepayment

import com.google.gson.annotations.SerializedName

data class SigningSignObjectResponse(
    @SerializedName("signObjects")
    val signObjects: List<SigningSignObject>? = null,
)
