package com.priletia.app.dalnobex.model

import androidx.annotation.Keep
import e6.c_2

/**
 * Each field may be null, and null content is distinct from an empty list.
 */
@Keep
data class TransactionHistoryList(
    @c_2("success") val success: Boolean? = null,
    @c_2("page") val page: Page? = null,
    @c_2("content") val content: List<TransactionHistory>? = null
)
