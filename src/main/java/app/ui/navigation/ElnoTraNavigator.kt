/*
 * Opens the card details screen for one card through the Navigation component and records an
 * analytics event for it.
 */
package app.ui.navigation

import analytics.Analytics
import analytics.AnalyticsEvents.AnalyticsEvent as AnalyticsEvent2

import app.cards.navigation.CardNavigationDirections

import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.navigation.findNavController

import com.priletia.app.accounts.cards.operations.fragment.args.ElnoTraArgs

object ElnoTraNavigator {

    fun navigateToElnoTra(
        view: View,
        fragmentActivity: FragmentActivity,
        clientTechnicalId: String,
        productId: String,
        cardNumber: String,
    ) {
        val args = ElnoTraArgs(clientTechnicalId, productId)
        // findNavController throws IllegalStateException when the view has no NavController. In
        // that case the event below is not logged, since it runs only after navigate returns.
        view.findNavController().navigate(CardNavigationDirections.create(cardNumber, args))
        Analytics.logEvent(AnalyticsEvent2.ACCOUNTS_CREDIT_VIEW_CC_DETAILS)
    }
}
