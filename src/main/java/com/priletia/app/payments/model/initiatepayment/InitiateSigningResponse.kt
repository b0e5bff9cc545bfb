/*
 * Holds a signing reply read by Gson; success is a nullable Boolean, so a missing key gives null
 * rather than false.
 */
package com.priletia.app.payments.model.initiatepayment

import com.google.gson.annotations.SerializedName

data class InitiateSigningResponse(
    @SerializedName("success") var success: Boolean? = null,
    @SerializedName("signItemId") var signItemId: String? = null,
    @SerializedName("transactionIds") var transactionIds: ArrayList<String>? = null,
    @SerializedName("transactionDateTime") var transactionDateTime: String? = null,
)
