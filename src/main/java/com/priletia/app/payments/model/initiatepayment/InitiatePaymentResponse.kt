/*
 * Carries a payment-initiation reply as read by Gson, including lists of modified fields and
 * content items; every property defaults to null.
 */
package com.priletia.app.payments.model.initiatepayment

import com.google.gson.annotations.SerializedName

/**
 * content has no annotation, so Gson uses its property name as the JSON key; the three private
 * properties are filled but cannot be read from outside this class.
 */
data class InitiatePaymentResponse(
    @SerializedName("paymentInstructionId") var paymentInstructionId: String? = null,
    @SerializedName("upriPaymentId") var upriPaymentId: String? = null,
    @SerializedName("upriMessageId") private var upriMessageId: String? = null,
    @SerializedName("transactionType") private var transactionType: String? = null,
    @SerializedName("beneficiaryType") private var beneficiaryType: String? = null,
    @SerializedName("signObjectId") var signObjectId: String? = null,
    @SerializedName("modifiedFields") var modifiedFields: ArrayList<ModifiedField>? = null,
    var content: ArrayList<Content>? = null,
)
