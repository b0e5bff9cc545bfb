package com.priletia.app.payments.model.initiatepayment

import e6.c_2

/**
 * Same fields as DebitAccount plus beneficiaryLastname. The balance is a String, so parse it
 * before arithmetic; every field may be null.
 */
data class CreditAccount(
	@c_2("id") var id: String? = null,
	@c_2("type") var type: String? = null,
	@c_2("typeId") var typeId: String? = null,
	@c_2("subtype") var subtype: String? = null,
	@c_2("subtypeId") var subtypeId: String? = null,
	@c_2("accountBalance") var accountBalance: String? = null,
	@c_2("accountBalanceCurrency") var accountBalanceCurrency: String? = null,
	@c_2("accountNumber") var accountNumber: String? = null,
	@c_2("iban") var iban: String? = null,
	@c_2("accountLabel") var accountLabel: String? = null,
	@c_2("beneficiaryLastname") var beneficiaryLastname: String? = null
)
