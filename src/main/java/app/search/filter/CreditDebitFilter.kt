package app.search.filter

/**
 * The operation type filter of the account search; code is the creditDebitIndicator the
 * operations carry.
 */
enum class CreditDebitFilter(val code: String) {
    CREDIT("CREDIT"),
    DEBIT("DEBIT")
}
