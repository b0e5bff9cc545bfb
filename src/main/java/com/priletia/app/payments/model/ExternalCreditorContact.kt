/*
 * Gson model for a creditor contact and its accounts. contactName and status are private, so
 * callers can read only contactId and accounts.
 */
package com.priletia.app.payments.model

import com.google.gson.annotations.SerializedName

data class ExternalCreditorContact(

    @SerializedName("contactId")
    val contactId: String? = null,

    @SerializedName("contactName")
    private val contactName: String? = null,

    @SerializedName("status")
    private val status: String? = null,

    @SerializedName("accounts")
    val accounts: ArrayList<ExternalCreditorAccount>? = null

)
