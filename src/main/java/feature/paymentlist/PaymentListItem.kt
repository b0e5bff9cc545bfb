package feature.paymentlist

import roles.PaymentRole

/**
 * One entry of the payments menu: the destination id, its texts and icon, whether it shows and is
 * enabled, the role a user needs for it and the label it is tracked under.
 */
data class PaymentListItem(
    val id: Int,
    val title: Int,
    val description: Int? = null,
    val isVisible: Boolean = true,
    val isEnabled: Boolean = true,
    val role: PaymentRole? = null,
    val trackingId: String = "",
    val icon: Int? = null,
)
