/*
 * Implements payments navigation by following PaymentSigningPinDirections on a nullable
 * NavController; a null controller makes each of these calls do nothing. It also hides or shows
 * the auth_toolbar view and delegates logout and redirect to LogoutRepository. The flow edit mode
 * is held on AccountValidator, not in this class: startNewPaymentsFlow writes it and
 * shouldStartJourney compares against it, so the answer reflects the last write from anywhere.
 */
package app.navigation3

import android.app.Activity
import android.view.View
import androidx.navigation.NavController
import flow.FlowType.FlowEditMode as FlowType
import app.logout.LogoutRepository
import com.priletia.app.R
import navigation2.PaymentsNavigator
import app.navigation5.PaymentSigningPinDirections
import payments.validation.AccountValidator

/** Navigation and logout actions for the payments feature. */
class LogoutNavigatorImpl(
    private val logoutRepository: LogoutRepository
) : PaymentsNavigator {

    override fun openNavigation(navController: NavController?) {
        navController?.navigate(PaymentSigningPinDirections.toNewPaymentSuccess())
    }

    override fun close() {
        logoutRepository.doLogout()
    }

    override fun shouldStartJourney(userJourney: FlowType): Boolean {
        return AccountValidator.flowEditMode == userJourney
    }

    override fun navigateToAccounts(navController: NavController?) {
        navController?.navigate(PaymentSigningPinDirections.toPaymentInitiation())
    }

    override fun navigateToDetails(navController: NavController?) {
        navController?.navigate(PaymentSigningPinDirections.toAccountOverview())
    }

    override fun openPaymentsFlow(activity: Activity) {
        // findViewById returns null when the activity's layout has no auth_toolbar, and the safe
        // call then leaves that screen untouched; the same holds in openHome.
        val authToolbar = activity.findViewById<View>(R.id.auth_toolbar)
        authToolbar?.visibility = View.GONE
    }

    override fun startNewPaymentsFlow(newPaymentsFlow: FlowType) {
        AccountValidator.flowEditMode = newPaymentsFlow
    }

    override fun openHome(activity: Activity) {
        val authToolbar = activity.findViewById<View>(R.id.auth_toolbar)
        authToolbar?.visibility = View.VISIBLE
    }

    override fun openSettings(activity: Activity) {
        logoutRepository.redirectToLogin(activity)
    }
}
