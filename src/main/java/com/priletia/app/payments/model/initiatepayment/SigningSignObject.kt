/*
 * Gson model pairing a sign object's id with its status, both optional.
 */
package com.priletia.app.payments.model.initiatepayment

import com.google.gson.annotations.SerializedName

data class SigningSignObject(
    @SerializedName("signObjectId")
    var signObjectId: String? = null,
    @SerializedName("status")
    var status: String? = null
)
