/*
 * Gson model for one external creditor account; contactId, beneficiaryLastname and iban have no
 * annotations, so Gson matches them by field name.
 */
package com.priletia.app.payments.model

import com.google.gson.annotations.SerializedName

/**
 * All parameters default to null. accountName and status are private, so outside code sees them
 * only through toString and equality.
 */
data class ExternalCreditorAccount(
    @SerializedName("accountId")
    val accountId: String? = null,

    @SerializedName("accountName")
    private val accountName: String? = null,

    @SerializedName("accountNumber")
    val accountNumber: String? = null,

    @SerializedName("productName")
    var productName: String? = null,

    @SerializedName("accountNumberType")
    val accountNumberType: String? = null,

    @SerializedName("accountHolderName")
    val accountHolderName: String? = null,

    @SerializedName("status")
    private val status: String? = null,

    var contactId: String? = null,

    val beneficiaryLastname: String? = null,

    val iban: String? = null

)
