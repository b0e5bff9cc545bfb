/*
 * Maps an investment tab to the fragment shown for it: the details tab gets a new details
 * fragment, while the opinion tab throws.
 */
package app.tabs

import androidx.fragment.app.Fragment
import app.investments.InvestmentDetailsFragment
import app.investments.ui.TabFragmentProvider
import portfolio2.InvestmentTab

class TabFragmentFactory: TabFragmentProvider {

    override fun createFragment(tab: InvestmentTab): Fragment {
        return when (tab) {
            InvestmentTab.DETAILS -> InvestmentDetailsFragment()
            // Requesting this tab throws IllegalStateException instead of returning a fragment, so
            // callers must not offer it.
            InvestmentTab.OPINION ->
                throw IllegalStateException("Buy sell opinion feature is not available for this country")
        }
    }
}
