/*
 * Holds the debtor, creditor, amount, date and reference details of a payment, each mapped by Gson
 * from the JSON key of the same name and left null when that key is absent.
 */
package com.priletia.app.payments.model.initiatepayment

import com.google.gson.annotations.SerializedName

/**
 * instructionAmount and executionDate are kept as strings, so they keep whatever format the JSON
 * carries and nothing here parses or checks them.
 */
data class PaymentTransactionInfo(
    @SerializedName("debtorName") var debtorName: String? = null,
    @SerializedName("debtorAccountType") var debtorAccountType: String? = null,
    @SerializedName("debtorAccountNumber") var debtorAccountNumber: String? = null,
    @SerializedName("debtorAccountCurrency") var debtorAccountCurrency: String? = null,
    @SerializedName("creditorName") var creditorName: String? = null,
    @SerializedName("creditorAccountType") var creditorAccountType: String? = null,
    @SerializedName("creditorAccountNumber") var creditorAccountNumber: String? = null,
    @SerializedName("instructionAmount") var instructionAmount: String? = null,
    @SerializedName("instructionCurrency") var instructionCurrency: String? = null,
    @SerializedName("executionDate") var executionDate: String? = null,
    @SerializedName("structuredReference") var structuredReference: String? = null,
    @SerializedName("structuredReferenceIssuer") var structuredReferenceIssuer: String? = null,
    @SerializedName("paymentOrderDescription") var paymentOrderDescription: String? = null,
)
