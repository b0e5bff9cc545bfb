package com.priletia.feature.accountoperations.models

import androidx.annotation.Keep

/**
 * The body of an Account Operations search: which account, which page and the search criteria.
 * A null pageToLoad asks for the first page.
 */
@Keep
data class TransactionRequest(
    val clientId: String?,
    val accountId: String?,
    val typeId: String?,
    val pageSize: Int,
    val pageToLoad: String?,
    val search: Search
)
