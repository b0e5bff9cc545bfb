/*
 * Supplies the navigation from the RIB overview to client switching as argument-free NavDirections
 * built from one fixed action id.
 */
package com.priletia.app.rib.overview.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.priletia.app.R

class RIBOverviewFragmentDirections {

    companion object {
        fun switchClientAction(): NavDirections = ActionOnlyNavDirections(
            R.id.action_RIBOverviewFragment_to_SwitchClientFragment
        )
    }

}
