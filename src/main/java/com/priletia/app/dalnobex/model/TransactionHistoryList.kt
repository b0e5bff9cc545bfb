/*
 * Gson reads one page of transaction history, the items plus their Page counts.
 */
package com.priletia.app.dalnobex.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Each field stays null when its key is absent.
 */
@Keep
data class TransactionHistoryList(
    @SerializedName("success") val success: Boolean? = null,
    @SerializedName("page") val page: Page? = null,
    @SerializedName("content") val content: List<TransactionHistory>? = null
)
