/*
 * Shows the alerts dashboard as a Compose screen and turns a tapped item into navigation to its
 * details. onCreateView logs a screen view and builds a themed ComposeView for AlertsScreen.
 * AlertsScreen gets a Hilt view model and the alert id flow from the shared view model, and its
 * callback runs openAlertDetails, which logs an event, picks a title and navigates.
 */
package com.priletia.feature.alert.views.fragment

import alerts.AlertsDashboardHiltFragment
import analytics.Analytics
import analytics.AnalyticsEvents
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.alerts.AlertViewModel
import app.config5.AlertsScreen
import app.config5.AlertsViewModel
import app.emerald.theme.EmeraldTheme
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.fragment.findNavController
import com.priletia.core.resources.R

class AlertsDashboardFragment : AlertsDashboardHiltFragment() {

    /**
     * Scoped to the parent fragment, so it shares that owner's instance; requireParentFragment
     * throws when there is no parent.
     */
    private val viewModel: AlertViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
    )

    private fun openAlertDetails(alertId: String, isAlert: Boolean) {
        Analytics.trackEvent(AnalyticsEvents.AnalyticsEvent.OPEN_ALERT_DETAILS)
        // True gives the alert title, false the attention title.
        val title = if (isAlert) {
            getString(R.string.alert_title)
        } else {
            getString(R.string.alerts_attention_title)
        }

        val action = AlertsDashboardDirections.toDetails(title, alertId)
        findNavController().navigate(action)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        Analytics.trackScreen("alerts_and_attention_screen")
        return ComposeView(requireContext()).apply {
            // Ends the composition when the fragment's view lifecycle is destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            setContent {
                EmeraldTheme {
                    AlertsScreen(hiltViewModel<AlertsViewModel>(), viewModel.alertIdFlow) { alertId, isAlert ->
                        openAlertDetails(alertId, isAlert)
                    }
                }
            }
        }
    }
}
