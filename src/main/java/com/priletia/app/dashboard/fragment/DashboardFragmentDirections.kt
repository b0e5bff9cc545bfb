package com.priletia.app.dashboard.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.priletia.app.R

/**
 * DashboardFragmentDirections
 * Class used to generate the correct path for the controller to navigate.
 */
class DashboardFragmentDirections {
    companion object {
        /** From the dashboard to the client switcher. */
        fun actionToClientSwitch(): NavDirections = ActionOnlyNavDirections(
                R.id.action_dashboardFragment_to_switchClientFragment,
        )
    }
}
