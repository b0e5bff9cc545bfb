package app.fragment

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager

/**
 * Selects the postbox dashboard's tab at [tabPosition]: the dashboard listens on [fragmentManager] for the
 * "searchAction" result with its "tabPosition" (what the postbox search hands back when it closes) and then selects
 * that tab and shows its files.
 */
fun selectTab(fragmentManager: FragmentManager, tabPosition: Int) {
    fragmentManager.setFragmentResult("searchAction", bundleOf("tabPosition" to tabPosition))
}
