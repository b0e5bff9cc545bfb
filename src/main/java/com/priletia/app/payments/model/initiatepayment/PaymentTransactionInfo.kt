package com.priletia.app.payments.model.initiatepayment

import e6.c_2

/**
 * Amount, currency and execution date stay raw strings, with no parsing or validation here, and
 * any field may be null. Data class equality compares all thirteen properties.
 */
data class PaymentTransactionInfo(
    @c_2("debtorName") var debtorName: String? = null,
    @c_2("debtorAccountType") var debtorAccountType: String? = null,
    @c_2("debtorAccountNumber") var debtorAccountNumber: String? = null,
    @c_2("debtorAccountCurrency") var debtorAccountCurrency: String? = null,
    @c_2("creditorName") var creditorName: String? = null,
    @c_2("creditorAccountType") var creditorAccountType: String? = null,
    @c_2("creditorAccountNumber") var creditorAccountNumber: String? = null,
    @c_2("instructionAmount") var instructionAmount: String? = null,
    @c_2("instructionCurrency") var instructionCurrency: String? = null,
    @c_2("executionDate") var executionDate: String? = null,
    @c_2("structuredReference") var structuredReference: String? = null,
    @c_2("structuredReferenceIssuer") var structuredReferenceIssuer: String? = null,
    @c_2("paymentOrderDescription") var paymentOrderDescription: String? = null,
)
