/*
 * Forwards tab-selection callbacks to the shared selectTab helper with the same fragment manager
 * and position.
 */
package app.injection.factory

import androidx.fragment.app.FragmentManager
import app.fragment.selectTab
import callbacks2.FragmentTabListener

class FragmentTabSelector : FragmentTabListener {
    override fun onTabSelected(fragmentManager: FragmentManager, tabPosition: Int) {
        selectTab(fragmentManager, tabPosition)
    }
}
