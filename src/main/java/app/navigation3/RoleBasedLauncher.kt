/*
 * Opens a root screen through routeRoot and reports availability only when the user holds the
 * payment role.
 */
package app.navigation3

import android.app.Activity
import android.content.Context
import app.navigation4.ActivityLauncher
import app.navigation7.routeRoot
import com.priletia.app.ui.activities.NewAuthActivity
import roles.PaymentRole
import roles.RoleBasedFunctionality

/** An [ActivityLauncher] that checks the role of the user. */
class RoleBasedLauncher(
	private val roleBasedFunctionality: RoleBasedFunctionality
) : ActivityLauncher {

	override fun openScreen(id: Int, activity: Activity) {
		// The activity must be a NewAuthActivity; any other type makes the cast throw
		// ClassCastException.
		routeRoot(id, activity as NewAuthActivity, false)
	}

	override fun isAvailable(context: Context): Boolean {
		return roleBasedFunctionality.hasRole(PaymentRole.ROLE_PAYMENT)
	}
}
