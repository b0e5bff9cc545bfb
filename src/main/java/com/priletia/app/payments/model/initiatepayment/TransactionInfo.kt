/*
 * Gson model of a transaction's payment mode, memo, amount, currency and execution time, all held
 * as mutable nullable strings, so the amount and time stay unparsed text.
 */
package com.priletia.app.payments.model.initiatepayment

import com.google.gson.annotations.SerializedName

data class TransactionInfo(
    @SerializedName("paymentMode")
    var paymentMode: String? = null,
    @SerializedName("memo")
    var memo: String? = null,
    @SerializedName("instructedAmount")
    var instructedAmount: String? = null,
    @SerializedName("instructedCurrency")
    var instructedCurrency: String? = null,
    @SerializedName("executionDateTime")
    var executionDateTime: String? = null
)
