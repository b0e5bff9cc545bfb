/*
 * Supplies ViewPager2 with one fragment per transaction tab, single first and recurring second,
 * taking both the tab count and each position's fragment from tabTypes.
 */
package history

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.transactions.items.TransactionType
import ixvoza.IxvoZaListFragment
import ixvoza.RecurringTransactionListFragment

class TransactionPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * The order sets tab positions: 0 is SINGLE and 1 is RECURRING. getItemCount reads the array's
     * size, which keeps positions inside the array.
     */
    val tabTypes = arrayOf(TransactionType.SINGLE, TransactionType.RECURRING)

    override fun createFragment(position: Int): Fragment {
        return when (tabTypes[position]) {
            TransactionType.SINGLE -> {
                IxvoZaListFragment()
            }
            TransactionType.RECURRING -> {
                RecurringTransactionListFragment()
            }
        }
    }

    override fun getItemCount(): Int {
        return tabTypes.size
    }

}
