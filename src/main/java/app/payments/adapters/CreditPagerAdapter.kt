/*
 * Supplies a two-page ViewPager2. Position 1 builds a ClientSwitcherModel page, and every other
 * position, in practice 0, builds a CreditorAccountFragment that also receives the adapter's
 * requestCode.
 */
package app.payments.adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.payments.injection.ClientSwitcherModel
import app.payments.injection.CreditorAccountFragment

class CreditPagerAdapter(fragment: Fragment, private val requestCode: String) : FragmentStateAdapter(fragment) {
    override fun createFragment(position: Int): Fragment {
        if (position == 1) {
            return ClientSwitcherModel.createInstance("pbi_accounts_to_external_credit_page", position)
        }
        return CreditorAccountFragment.newInstance("pbi_accounts_to_internal_credit_page", position, requestCode)
    }

    override fun getItemCount(): Int {
        return 2
    }
}
