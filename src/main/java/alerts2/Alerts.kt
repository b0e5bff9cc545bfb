package alerts2

import e6.c_2

/**
 * unread arrives as its own count, not computed from alerts.
 */
data class Alerts(
    @c_2("alerts")
	val alerts: List<Alert>,

    @c_2("unread")
    val unread: Int
)
