package roles

/** A role the bank grants a user, by the application name the bank's applications call returns. */
enum class PaymentRole(val application: String) {
    ROLE_PAYMENT("PAYMENTS")
}
