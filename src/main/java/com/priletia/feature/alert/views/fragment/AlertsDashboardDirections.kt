/*
 * Builds the navigation request from the alerts dashboard to its details destination. toDetails
 * wraps a title and an alert id in a data class whose arguments getter packs both into a Bundle.
 */
package com.priletia.feature.alert.views.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.priletia.feature.alert.R

class AlertsDashboardDirections {

    companion object {
        fun toDetails(title: String, alertId: String): NavDirections =
            ActionAlertsDashboardToAlertsAlertsDashboardDetails(title, alertId)
    }

    data class ActionAlertsDashboardToAlertsAlertsDashboardDetails(
        val title: String,
        val alertId: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_alertsDashboard_to_alertsAlertsDashboardDetails

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // A new Bundle is built on every read, so changes to one copy never reach later
                // reads.
                result.putString("alertId", alertId)
                result.putString("title", title)
                return result
            }
    }
}
