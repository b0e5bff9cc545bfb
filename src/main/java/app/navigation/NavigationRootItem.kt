package app.navigation

import roles.PaymentRole

/**
 * One entry of the side menu, the bottom bar or a grouped menu: its view id, title, icon and the
 * label it is tracked under. An item with a payment role shows only to users holding that role.
 */
data class NavigationRootItem(
    val id: Int,
    val titleRes: Int,
    val icon: Int = 0,
    val descriptionRes: Int? = null,
    val menuNavigation: Boolean = false,
    val items: List<PaymentListItem> = emptyList(),
    val paymentRole: PaymentRole? = null,
    val trackingId: String = "",
    val badgeRes: Int? = null,
    val isVisible: Boolean = true,
) {
    val labelRes: Int get() = titleRes
    val eventLabel: String get() = trackingId
    val contentDescription: String get() = trackingId
    val functionality: PaymentRole? get() = paymentRole
}

/** A child entry under a menu item (the payments entries). */
data class PaymentListItem(
    val id: Int,
    val titleRes: Int,
    val enabled: Boolean = true,
    val trackingId: String = "",
)
