/*
 * Gson-read list of Alert entries together with an unread count.
 */
package alerts2

import com.google.gson.annotations.SerializedName

data class Alerts(
    @SerializedName("alerts")
	val alerts: List<Alert>,

    @SerializedName("unread")
    val unread: Int
)
