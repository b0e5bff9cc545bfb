/*
 * Feeds a ViewPager2 with one fragment per entry in tabs, which lists only the overview tab, so
 * the pager has a single page holding a new LifeInsuranceOverviewFragment.
 */
package dashboard2

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.hilt.fragments.LifeInsuranceOverviewFragment
import insurance.DashboardTab
import insurance.LifeInsurance

internal class DashboardPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    var lifeInsurance: LifeInsurance? = null

    /**
     * Rebuilt on each read; getItemCount and createFragment both index this list.
     */
    internal val tabs
        get() = listOf(DashboardTab.OVERVIEW)

    override fun getItemCount(): Int = tabs.size

    override fun createFragment(position: Int): LifeInsuranceOverviewFragment = when (tabs[position]) {
        DashboardTab.OVERVIEW -> LifeInsuranceOverviewFragment()
    }

}
