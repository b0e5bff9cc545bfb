/*
 * Gson model of one sign object in a response: its id, status, deletion flag and attached payment
 * transaction info, all mutable and nullable.
 */
package com.priletia.app.payments.model.initiatepayment

import com.google.gson.annotations.SerializedName

data class SignObjectsResponse(
    @SerializedName("signObjectId")
    var signObjectId: String? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("isDeleted")
    var isDeleted: Boolean? = null,
    @SerializedName("paymentTransactionInfo")
    var paymentTransactionInfo: PaymentTransactionInfo? = null,
)
