/*
 * Provides the argument-free navigation action from the account overview to the transactions
 * overview, used by AccountOverviewFragment.navigateToTransactions.
 */
package com.priletia.app.accounts.overview.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.priletia.app.R

class AccountOverviewFragmentDirections {
    companion object {
        fun toTransactionsOverviewFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_accountOverviewFragment_to_transactionsOverviewFragment)
    }
}
