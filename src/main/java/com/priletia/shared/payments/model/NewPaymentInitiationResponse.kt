/*
 * Gson target for a payment initiation reply, with a private order request id, a sign object id
 * and messages, extending ErrorResponse.
 */
package com.priletia.shared.payments.model

import com.google.gson.annotations.SerializedName

data class NewPaymentInitiationResponse(
    @SerializedName("creditTransferOrderRequestId")
    private val creditTransferOrderRequestId: String? = null,

    @SerializedName("signObjectId")
    val signObjectId: String? = null,

    @SerializedName("messages")
    val messages: List<Messages>? = null
): ErrorResponse()
