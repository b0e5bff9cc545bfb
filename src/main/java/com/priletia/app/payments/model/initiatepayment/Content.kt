package com.priletia.app.payments.model.initiatepayment

import e6.c_2

/**
 * Every part is nullable and mutable, so a partly filled payment can exist.
 */
data class Content(
	@c_2("signObjectId") var signObjectId: String? = null,
	@c_2("debitAccount") var debitAccount: DebitAccount? = null,
	@c_2("creditAccount") var creditAccount: CreditAccount? = null,
	@c_2("transactionInfo") var transactionInfo: TransactionInfo? = null,
	@c_2("schedule") var schedule: Schedule? = null
)
