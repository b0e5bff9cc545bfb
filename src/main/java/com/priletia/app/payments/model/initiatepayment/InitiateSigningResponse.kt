package com.priletia.app.payments.model.initiatepayment

import e6.c_2

/**
 * success may be null, which callers must handle apart from false.
 */
data class InitiateSigningResponse(
    @c_2("success") var success: Boolean? = null,
    @c_2("signItemId") var signItemId: String? = null,
    @c_2("transactionIds") var transactionIds: ArrayList<String>? = null,
    @c_2("transactionDateTime") var transactionDateTime: String? = null,
)
