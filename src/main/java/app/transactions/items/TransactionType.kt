package app.transactions.items

/** The tabs of the payment history: one-off payments, then recurring ones. */
enum class TransactionType {
    SINGLE,
    RECURRING,
}
