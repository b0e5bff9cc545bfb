package app.accounts.navigation

import analytics.Analytics
import analytics.AnalyticsEvents
import android.view.View
import androidx.navigation.findNavController
import com.priletia.app.R

/**
 * Shows the account operations screen without stacking a second copy of it.
 */
object AccountOperationsNavigator {

    fun navigateToAccountOperations(view: View) {

        // Go back to the operations screen if it is already on the back stack, otherwise open it
        try {
            // Throws when the destination is not on the back stack, which sends control to the
            // catch branch.
            view.findNavController().getBackStackEntry(R.id.accountOperationsFragment)
            view.findNavController()
                .popBackStack(R.id.accountOperationsFragment, false)
        } catch (e: Exception) {
            view.findNavController().navigate(R.id.accountOperationsFragment)
        }
        // Sent on both the pop and the navigate path.
        Analytics.sendEvent(AnalyticsEvents.AnalyticsEvent.ACCOUNTS_VIEW_CURRENT_SAVINGS)
    }
}
