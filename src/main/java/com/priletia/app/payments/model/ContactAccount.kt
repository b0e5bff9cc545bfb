/*
 * Holds a contact's linked account; Gson maps each non-null string field to the same-named JSON
 * key.
 */
package com.priletia.app.payments.model

import com.google.gson.annotations.SerializedName

data class ContactAccount(
    @SerializedName("accountNumber")
    val accountNumber: String,

    @SerializedName("accountNumberType")
    val accountNumberType: String,

    @SerializedName("accountHolderName")
    val accountHolderName: String
)
