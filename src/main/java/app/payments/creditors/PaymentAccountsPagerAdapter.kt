/*
 * Supplies two pages to a ViewPager2. Position 1 is the external creditor list, and any other
 * position gets the internal list. Both pages receive the preselected accounts and the shared
 * click handler.
 */
package app.payments.creditors

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.newpayments.views.InternalCreditorListFragment
import com.priletia.app.newpayments.views.fragment.ExternalCreditorListFragment
import com.priletia.shared.payments.model.DebtorAccount
import payments.validation.AccountActionHandler

class PaymentAccountsPagerAdapter(
    private val fragment: Fragment,
    val selectedDebtorAccount: DebtorAccount?,
    val selectedCreditorAccount: DebtorAccount?,
    val onAccountItemClickListener: AccountActionHandler,
    private val isEditPayment: Boolean
) :
    FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            // Only the external list receives isEditPayment. The internal list receives the
            // selected debtor account as well as the creditor account.
            1 -> ExternalCreditorListFragment(
                selectedCreditorAccount,
                onAccountItemClickListener,
                isEditPayment
            )
            else -> InternalCreditorListFragment(
                selectedDebtorAccount,
                selectedCreditorAccount,
                onAccountItemClickListener
            )
        }
    }
}
