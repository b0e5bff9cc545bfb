package com.priletia.shared.payments.model

import e6.c_2

/**
 * creditTransferOrderRequestId is private, so outside code can only read signObjectId and
 * messages.
 */
data class NewPaymentInitiationResponse(
    @c_2("creditTransferOrderRequestId")
    private val creditTransferOrderRequestId: String? = null,

    @c_2("signObjectId")
    val signObjectId: String? = null,

    @c_2("messages")
    val messages: List<Messages>? = null
): ErrorResponse()
