/*
 * Supplies ViewPager2 with one page per InvestmentTab entry, in declaration order. Each page's
 * fragment is built by the injected TabFragmentProvider.
 */
package app.investments.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import portfolio2.InvestmentTab

/**
 * [FragmentStateAdapter] to display the available [InvestmentTab]s
 */
class InvestmentsPagerAdapter(
    private val fragmentProvider: TabFragmentProvider,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    /**
     * Page i is the i-th enum entry, so reordering the entries reorders the pages.
     */
    val tabs: Array<InvestmentTab> = InvestmentTab.entries.toTypedArray()

    override fun getItemCount(): Int = tabs.size

    override fun createFragment(position: Int): Fragment =
        fragmentProvider.createFragment(tabs[position])
}
