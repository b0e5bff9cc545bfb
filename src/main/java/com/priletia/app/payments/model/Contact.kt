package com.priletia.app.payments.model

import com.google.gson.annotations.SerializedName

/**
 * @param contactName Contact name
 * @param account Linked account details (accountNumber, accountHolderName, accountNumberType)
 */
data class Contact(
    @SerializedName("contactName")
    val contactName: String,

    @SerializedName("account")
    val account: ContactAccount
)
