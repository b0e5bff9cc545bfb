@file:JvmName("TabSelection")

package app.fragment

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager

/**
 * Selects the postbox tab at [tabPosition]: the postbox dashboard, listening for "searchAction",
 * selects that tab and shows its documents again.
 */
fun selectTab(fragmentManager: FragmentManager, tabPosition: Int) {
    fragmentManager.setFragmentResult("searchAction", bundleOf("tabPosition" to tabPosition))
}
