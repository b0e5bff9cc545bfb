package ixvoza

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.priletia.app.R

/**
 * IxvoZaListFragmentDirections
 * The paths the one-off payments history list navigates on: its page sits in the transaction
 * history screen, so they are that screen's actions.
 */
class IxvoZaListFragmentDirections {
    companion object {
        fun childPaymentsAction(): NavDirections = ActionOnlyNavDirections(
                R.id.action_transactionsHistoryListFragment_to_newPaymentInitiationFragment,
        )

        fun rootPaymentsAction(): NavDirections = ActionOnlyNavDirections(
                R.id.action_transactionsHistoryListFragment_to_paymentInitiationFragment,
        )

        fun selectedTransactionAction(): NavDirections = ActionOnlyNavDirections(
                R.id.action_transactionsHistoryListFragment_to_transactionHistoryDetailsFragment,
        )
    }
}
