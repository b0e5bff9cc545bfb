/*
 * Module-internal callback for tab selection, given a FragmentManager and tab index.
 */
package callbacks2

import androidx.fragment.app.FragmentManager

internal interface FragmentTabListener {

    fun onTabSelected(fragmentManager: FragmentManager, tabPosition: Int)
}
