package roles

/** A role the bank grants a user; payments need ROLE_PAYMENT. */
enum class PaymentRole {
    ROLE_PAYMENT
}
