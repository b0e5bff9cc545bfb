package com.priletia.shared.models.dashboard.payments

/**
 * The group an account overview puts accounts in, by the groupId the server sends.
 */
enum class AccountGroupType(val id: String) {
    CHECKINGS_SAVINGS("CHECKINGS_SAVINGS"),
    LOANS("LOANS"),
    BULOC("BULOC"),
    DAT("DAT");

    companion object {
        /**
         * Returns null for an unknown groupId.
         */
        fun fromId(id: String): AccountGroupType? = values().find { it.id == id }
    }
}
