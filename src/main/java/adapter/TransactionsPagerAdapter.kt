/*
 * Supplies ViewPager2 with one fragment per visible tab. The tab list is built once, when the
 * adapter is created, from the feature toggles. Both the page count and the fragment for each
 * position are read from that same list, so positions and tabs always line up.
 */
package adapter

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.accounts.scheduledpayments.ScheduledPaymentsFragment
import app.hilt.fragment.PendingTransactionFragment
import app.transactions.FeatureToggles
import com.priletia.app.accounts.operations.belgium.fragment.AccountOperationsFragment
import com.priletia.core.resources.R

/**
 * The tabs of an account's transactions overview: its operations, the payment tracking (pending
 * payments) when tracking is enabled, and its scheduled payments.
 */
class TransactionsPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    toggles: FeatureToggles
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    enum class TransactionsTab(@StringRes val titleRes: Int) {
        TRANSACTIONS(R.string.account_transaction_transactions),
        TRACKING(R.string.account_transaction_pending_payment_tracking),
        SCHEDULED(R.string.account_transaction_scheduled)
    }

    /**
     * The list is fixed when the adapter is built, so later toggle changes leave an existing
     * adapter's tabs alone. With tracking off, positions 0 and 1 are TRANSACTIONS and SCHEDULED;
     * with it on, TRACKING takes position 1 and SCHEDULED moves to 2.
     */
    val items: List<TransactionsTab> = TransactionsTab.values().filter {
        it != TransactionsTab.TRACKING || toggles.isTrackingEnabled()
    }

    /**
     * The when covers every tab, so each position in items maps to exactly one fragment type.
     */
    override fun createFragment(position: Int): Fragment = when (items[position]) {
        TransactionsTab.TRANSACTIONS -> AccountOperationsFragment()
        TransactionsTab.TRACKING -> PendingTransactionFragment()
        TransactionsTab.SCHEDULED -> ScheduledPaymentsFragment()
    }

    override fun getItemCount(): Int = items.size
}
