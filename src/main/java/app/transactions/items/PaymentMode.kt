package app.transactions.items

/** Whether a history list shows one-off or recurring payments; [value] is what the server's paymentMode query takes. */
enum class PaymentMode(val value: String) {
    PAYMENT_MODE_NON_RECURRING("NON_RECURRING"),
    PAYMENT_MODE_RECURRING("RECURRING"),
}
