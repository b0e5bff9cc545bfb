package com.priletia.shared.models.dashboard.payments

/**
 * The type of an account, by the typeId the server sends.
 */
enum class AccountType(val id: String) {
    DAT("DAT"),
    ENGAGEMENT_SIGNATURE("ENGAGEMENT_SIGNATURE");

    companion object {
        /**
         * Returns null for an unknown typeId.
         */
        fun fromId(id: String): AccountType? = values().find { it.id == id }
    }
}
