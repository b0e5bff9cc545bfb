package com.priletia.app.accounts.operations.belgium.model

/**
 * The direction of a booking, as the server writes it in creditDebitIndicator.
 */
enum class CreditDebitIndicator(val value: String) {
    DEBIT("DEBIT"),
    CREDIT("CREDIT"),
}
