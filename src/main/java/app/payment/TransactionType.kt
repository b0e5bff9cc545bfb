package app.payment

/**
 * The kind of operation a sign object asks the user to sign: a payment (instant, scheduled or its
 * cancellation) or a change of contact details.
 */
enum class TransactionType {
    INSTANT_SINGLE_PAYMENT,
    SCHEDULED_SINGLE_PAYMENT,
    SINGLE_PAYMENT_CANCELLATION,
    UPDATE_EMAIL,
    UPDATE_MOBILE,
    UPDATE_ADDRESS
}
