package paymentstatus

/**
 * The status of a payment as the payments overview sends it. WAREHOUSED is a payment planned for a
 * later date that can still be changed or deleted.
 */
enum class PaymentStatus(val value: String) {
    WAREHOUSED("WAREHOUSED"),
    PENDING("PENDING"),
    EXECUTED("EXECUTED"),
    REJECTED("REJECTED"),
    REVERSED("REVERSED"),
    REVOKED("REVOKED"),
    REFUNDED("REFUNDED"),
    PROCESSED("PROCESSED");

    companion object {
        /** Null for a missing or unknown status. */
        fun fromValue(status: String?): PaymentStatus? = entries.find { it.value.equals(status, ignoreCase = true) }

        fun fromString(status: String?): PaymentStatus? = fromValue(status)

        fun fromStatus(status: String?): PaymentStatus? = fromValue(status)
    }
}
