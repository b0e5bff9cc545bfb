/*
 * Supplies a pinned top app bar scroll behavior that does not react to content scrolling;
 * TopAppBarLambdas.lambda10 uses it.
 */
package compose.component.navigation

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable

@OptIn(ExperimentalMaterial3Api::class)
object TopAppBarScrollBehaviors {
    private fun isAlwaysCollapsed(): Boolean = false

    @Composable
    fun alwaysCollapsed(): TopAppBarScrollBehavior {
        // canScroll asks isAlwaysCollapsed, which returns false, so the pinned behavior never
        // responds to content scroll.
        return TopAppBarDefaults.pinnedScrollBehavior(canScroll = { this.isAlwaysCollapsed() })
    }
}
