package com.priletia.app.oob.model

import androidx.annotation.Keep
import e6.c_2

@Keep
data class Transaction(
    @c_2("beneficiaryName")
    val beneficiaryName: String? = null,
    @c_2("debtorName")
    val debtorName: String? = null,
    @c_2("creditorName")
    val creditorName: String? = null,
    @c_2("tireName")
    val tireName: String? = null,
    @c_2("currency")
    val currency: String? = null,
    @c_2("amount")
    val amount: String? = null,
    @c_2("name")
    val name: String? = null,
    @c_2("debitAccount")
    val debitAccount: String? = null,
    @c_2("creditorAccount")
    val creditorAccount: String? = null,
    @c_2("creditAccount")
    val creditAccount: String? = null,
    @c_2("account")
    val account: String? = null,
    @c_2("realCreditCardNumber")
    val realCreditCardNumber: String? = null,
    @c_2("chequeType")
    val chequeType: String? = null,
    @c_2("numberOfCheque")
    val numberOfCheque: String? = null,
    @c_2("type")
    val type: String? = null,
    @c_2("newEmailAddress")
    val newEmailAddress: String? = null,
    @c_2("message")
    val message: String? = null,
    @c_2("text")
    val text: String? = null,
    @c_2("executionDate")
    val executionDate: String? = null,
    @c_2("expirationDateVCC")
    val expirationDateVCC: String? = null,
    @c_2("creditorAccountType")
    val creditorAccountType: String? = null,
    @c_2("debtorAccountType")
    val debtorAccountType: String? = null
)
