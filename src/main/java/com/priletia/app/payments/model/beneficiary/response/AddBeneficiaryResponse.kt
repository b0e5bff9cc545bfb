package com.priletia.app.payments.model.beneficiary.response

import com.priletia.app.payments.model.ExternalCreditorAccount
import com.google.gson.annotations.SerializedName

data class AddBeneficiaryResponse(
    @SerializedName("account")
    var account: ExternalCreditorAccount,
    @SerializedName("contactId")
    var contactId: Int,
    @SerializedName("contactName")
    var contactName: String
){
    /**
     * Read from account on every access, so reassigning account changes what this and accountName
     * return.
     */
    val accountIban:String?
        get() = account.iban
    val accountName:String?
        get() = account.accountHolderName
    /**
     * The three empty values are always the empty string, whatever the instance holds.
     */
    val emptyNote: String
        get() = ""
    val emptyTitle: String
        get() = ""
    val emptyLabel: String
        get()= ""

    /**
     * The summary's rows: the holder's name; the response carries no address or country, so
     * those two read as the empty string.
     */
    val name: String?
        get() = account.accountHolderName
    val address: String
        get() = ""
    val pays: String
        get() = ""
}
