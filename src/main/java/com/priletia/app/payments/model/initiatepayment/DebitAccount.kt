/*
 * Gson model of the account a payment debits; each JSON key fills a nullable String field, and an
 * absent key leaves it null.
 */
package com.priletia.app.payments.model.initiatepayment

import com.google.gson.annotations.SerializedName

/**
 * Has the same fields as CreditAccount except beneficiaryLastname, so the two shapes can't be
 * swapped for each other.
 */
data class DebitAccount(
	@SerializedName("id") var id: String? = null,
	@SerializedName("type") var type: String? = null,
	@SerializedName("typeId") var typeId: String? = null,
	@SerializedName("subtype") var subtype: String? = null,
	@SerializedName("subtypeId") var subtypeId: String? = null,
	@SerializedName("accountBalance") var accountBalance: String? = null,
	@SerializedName("accountBalanceCurrency") var accountBalanceCurrency: String? = null,
	@SerializedName("accountNumber") var accountNumber: String? = null,
	@SerializedName("iban") var iban: String? = null,
	@SerializedName("accountLabel") var accountLabel: String? = null
)
