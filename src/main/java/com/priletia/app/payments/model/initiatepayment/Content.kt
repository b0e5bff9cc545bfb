/*
 * Gson model of a payment initiation: debit and credit accounts, transaction info, schedule and
 * sign object id, each nullable and reassignable after construction.
 */
package com.priletia.app.payments.model.initiatepayment

import com.google.gson.annotations.SerializedName

data class Content(
	@SerializedName("signObjectId") var signObjectId: String? = null,
	@SerializedName("debitAccount") var debitAccount: DebitAccount? = null,
	@SerializedName("creditAccount") var creditAccount: CreditAccount? = null,
	@SerializedName("transactionInfo") var transactionInfo: TransactionInfo? = null,
	@SerializedName("schedule") var schedule: Schedule? = null
)
