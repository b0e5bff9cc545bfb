package com.priletia.app.payments.model.beneficiary.response

import com.priletia.app.payments.model.ExternalCreditorAccount
import e6.c_2

data class AddBeneficiaryResponse(
    @c_2("account")
    var account: ExternalCreditorAccount,
    @c_2("contactId")
    var contactId: Int,
    @c_2("contactName")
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
}
