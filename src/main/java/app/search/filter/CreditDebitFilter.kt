package app.search.filter

/**
 * The type filter of the account search: credits or debits only. code is the operation's
 * creditDebitIndicator that the filter keeps.
 */
enum class CreditDebitFilter(val code: String) {
    CREDIT("CREDIT"),
    DEBIT("DEBIT")
}
