package com.priletia.shared.models.dashboard.postbox

/**
 * The postbox's count of unread documents, as the dashboard shows it.
 */
data class UnreadFiles(
    val success: Boolean,
    val totalUnread: Int,
) {
    val formattedTotalUnread: String
        get() = totalUnread.toString()
}
