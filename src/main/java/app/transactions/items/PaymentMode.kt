package app.transactions.items

/** Whether a history list shows one-off or recurring payments. */
enum class PaymentMode {
    PAYMENT_MODE_NON_RECURRING,
    PAYMENT_MODE_RECURRING,
}
