/*
 * Supplies the portfolio pages for a ViewPager2. Each position maps to a page type in tabs, and
 * createFragment builds a new fragment from that type's factory. Assigning tabs makes the pager
 * query every page again.
 */
package app.portfolio.ui

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.investments.portfolio.PortfolioPageType
import app.investments.results.ResultsFragment
import app.overview.IncomeSummaryFragment
import app.transactions.FeatureToggles
import portfolio.GalbeVexFragment
import sustainability.fragment.SustainabilityFragment
import transactions.fragment.TransactionsFragment
import transactions.overview.TransactionsOverviewFragment2

internal class PortfolioPagerAdapter(
    toggles: FeatureToggles,
    hostingFragment: Fragment,
    tabs: List<PortfolioPageType> = emptyList()
) : FragmentStateAdapter(hostingFragment) {

    var tabs: List<PortfolioPageType> = tabs
        set(value) {
            field = value
            // Every position is reported as changed, because the adapter keeps no diff between the
            // old and new tab lists.
            notifyDataSetChanged()
        }

    /**
     * One fragment factory per page type, building a new instance for each page. The transactions
     * page is chosen by the feature toggle once, at construction.
     */
    private val fragments = mapOf<PortfolioPageType, () -> Fragment>(
        PortfolioPageType.OVERVIEW to { GalbeVexFragment() },
        PortfolioPageType.RESULTS to { ResultsFragment() },
        PortfolioPageType.INCOME to { IncomeSummaryFragment() },
        PortfolioPageType.TRANSACTIONS to if (toggles.isNewTransactionsEnabled()) ({ TransactionsOverviewFragment2() }) else ({ TransactionsFragment() }),
        PortfolioPageType.SUSTAINABILITY to { SustainabilityFragment() }
    )

    override fun getItemCount() = tabs.size

    /**
     * For example, tabs of OVERVIEW then RESULTS give a new ResultsFragment at position 1. A page
     * type without a factory throws IllegalArgumentException.
     */
    override fun createFragment(position: Int): Fragment =
        fragments[tabs[position]]?.invoke() ?: throw IllegalArgumentException("Portfolios Adapter couldn't find the fragment")
}
