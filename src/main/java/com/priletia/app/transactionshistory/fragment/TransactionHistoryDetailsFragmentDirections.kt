/*
 * Provides the navigation action from the transaction history details screen to the new payment
 * initiation screen; the class cannot be instantiated.
 */
package com.priletia.app.transactionshistory.fragment

import com.priletia.app.R
import androidx.navigation.NavDirections as NavRequest
import androidx.navigation.ActionOnlyNavDirections as NavigationAction

class TransactionHistoryDetailsFragmentDirections private constructor() {
  companion object {
    public fun toNewPaymentInitiation(): NavRequest =
        NavigationAction(R.id.action_transactionHistoryDetailsFragment_to_newPaymentInitiationFragment)
  }
}
