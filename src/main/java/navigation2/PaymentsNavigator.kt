/*
 * Contract for moving through the payments flow: opening it from an Activity, moving between
 * NavController destinations, and going home, to settings or closing. It also starts a new flow
 * for a given edit mode.
 */
package navigation2

import android.app.Activity
import androidx.navigation.NavController
import flow.FlowType.FlowEditMode as FlowType

/**
 * Interface that defines how the payments flow should be handled
 */
interface PaymentsNavigator {

    fun openPaymentsFlow(activity: Activity)

    fun openNavigation(navController: NavController?)

    fun navigateToDetails(navController: NavController?)

    fun navigateToAccounts(navController: NavController?)

    fun startNewPaymentsFlow(newPaymentsFlow: FlowType)

    /**
     * Answers whether the given edit mode should start a journey; the decision rules belong to
     * each implementation.
     */
    fun shouldStartJourney(userJourney: FlowType): Boolean

    fun close()

    fun openHome(activity: Activity)

    fun openSettings(activity: Activity)
}
