/*
 * Builds the alerts destination from the alerts navigation graph ID in the alert feature's
 * resources, making a new instance on each call.
 */
package app.navigation6

import alerts.usecase.AlertsDestination
import com.priletia.feature.alert.R

object NavigationProviders {

    /**
     * Provides the alerts navigation destination
     */
    fun provideAlertsNavigation(): AlertsDestination =
        AlertsDestination(R.id.alerts_navigation)
}
