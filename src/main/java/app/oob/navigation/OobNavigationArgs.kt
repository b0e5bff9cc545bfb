package app.oob.navigation

import com.priletia.app.oob.model.OobData

/**
 * Data class for navigation arguments.
 */
data class OobNavigationArgs(
    val fragmentId: Int? = null,
    val oobData: OobData? = null,
    val isOobFromLogin: Boolean = false,
    val navigateToHome: Boolean = false
)
