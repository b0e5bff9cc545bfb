package banking.model

/**
 * The status of a credit card, by the creditCardStatus the server sends.
 */
enum class CardStatus {
    ACTIVE,
    BLOCKED,
    CANCELLED,
    EXPIRED,
    OPPOSED;

    companion object {
        /**
         * Returns null for an unknown status.
         */
        fun parse(status: String): CardStatus? = values().find { it.name.equals(status, ignoreCase = true) }
    }
}
