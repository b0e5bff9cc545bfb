/*
 * Gson page of contacts plus a total count, which stays 0 when the key is missing.
 */
package com.priletia.app.payments.model

import com.google.gson.annotations.SerializedName

data class ExternalCreditorContactList(
    @SerializedName("contacts")
    val contacts: ArrayList<ExternalCreditorContact>? = null,

    @SerializedName("totalNumberOfElements")
    val totalNumberOfElements: Long? = 0
)
