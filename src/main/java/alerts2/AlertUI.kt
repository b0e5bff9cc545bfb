/*
 * Reduced alert form: id, read and alert flags, teaser, title.
 */
package alerts2

data class AlertUI(
    val alertId: Int,
    val isRead : Boolean,
    val isAlert : Boolean,
    val teaser : String,
    val title : String,
)
