package app.investments.ui

import androidx.fragment.app.Fragment
import portfolio2.InvestmentTab

/**
 * The pager calls this with the tab at each page position it needs.
 */
interface TabFragmentProvider {
    /**
     * Creates a new fragment to be used within the [InvestmentsPagerAdapter]
     */
    fun createFragment(tab: InvestmentTab): Fragment
}
