package com.priletia.feature.transactions.model

/**
 * The status of an order, by the statusCode the server sends.
 */
enum class TransactionStatus(val code: String) {
    PENDING("PENDING"),
    CANCELLED("CANCELLED");

    companion object {
        /**
         * Returns null for an unknown code.
         */
        fun fromCode(code: String): TransactionStatus? = values().find { it.code.equals(code, ignoreCase = true) }
    }
}
