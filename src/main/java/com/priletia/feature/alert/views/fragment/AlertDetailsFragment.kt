/*
 * Shows the details of one alert in a Compose view, taking the alert id from navigation arguments.
 * A screen view is recorded when the view is created. The id is placed in the fragment arguments
 * for the screen's own view model. Once the page reports it has loaded, the id is passed as an
 * integer to a view model shared with the parent fragment.
 */
package com.priletia.feature.alert.views.fragment

import alert.details.AlertDetailsScreen
import alert.details.AlertDetailsViewModel
import alerts.AlertDetailsFragmentArgs
import alerts.AlertDetailsHiltFragment
import analytics.Analytics
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.fragment.navArgs
import app.emerald.theme.EmeraldTheme
import app.alerts.AlertViewModel

class AlertDetailsFragment : AlertDetailsHiltFragment() {

    /**
     * Scoped to the parent fragment, so this instance belongs to the parent rather than to this
     * fragment.
     */
    private val viewModel by viewModels<AlertViewModel>({ requireParentFragment() })
    private val args by navArgs<AlertDetailsFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        Analytics.trackScreen("alerts_and_attention:detail_screen")
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                EmeraldTheme {
                    // Store the alert id in the fragment arguments under ALERT_ID
                    arguments?.putString(
                        "ALERT_ID",
                        args.alertId
                    )

                    // Obtained after the id is written, so the arguments already hold ALERT_ID
                    // here; the write repeats on every composition of this content.
                    val alertDetailsViewModel: AlertDetailsViewModel = hiltViewModel()

                    // Integer.parseInt throws NumberFormatException if alertId is not a decimal
                    // integer.
                    AlertDetailsScreen(
                        viewModel = alertDetailsViewModel,
                        onPageLoaded = { viewModel.setAlertId(Integer.parseInt(args.alertId)) }
                    )
                }
            }
        }
    }

    companion object
}
