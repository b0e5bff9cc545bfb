package com.priletia.feature.accountoperations.models

/**
 * One transaction of a search result page, with the number of transactions that matched the
 * whole search.
 */
data class Transaction(
    val id: String?,
    val transactionType: String?,
    val bookDate: String?,
    val shortDescription: String?,
    val counterpartyAccountNumber: String?,
    val creditDebitIndicator: String?,
    val amount: Float?,
    val additionalInformationLines: List<String>?,
    val amountOfElements: Int
)
