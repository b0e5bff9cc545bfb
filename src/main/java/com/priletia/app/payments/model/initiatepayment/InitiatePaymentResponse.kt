package com.priletia.app.payments.model.initiatepayment

import e6.c_2

/**
 * The three private properties cannot be read outside this class, yet they still take part in
 * equals, hashCode, toString and copy.
 */
data class InitiatePaymentResponse(
    @c_2("paymentInstructionId") var paymentInstructionId: Boolean? = null,
    @c_2("upriPaymentId") var upriPaymentId: String? = null,
    @c_2("upriMessageId") private var upriMessageId: String? = null,
    @c_2("transactionType") private var transactionType: String? = null,
    @c_2("beneficiaryType") private var beneficiaryType: String? = null,
    @c_2("signObjectId") var signObjectId: String? = null,
    @c_2("modifiedFields") var modifiedFields: ArrayList<ModifiedField>? = null,
    var content: ArrayList<Content>? = null,
)
