package viewmodel2

import androidx.lifecycle.ViewModel
import com.priletia.app.accounts.overview.model.Accounts
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Activity-scoped: the account picked in the account overview (or as a payment's debtor), which
 * the operations, search, scheduled and pending payments screens then show, and the count of that
 * account's pending payments for the transactions overview's tab badge.
 */
class AccountsOverviewViewModel : ViewModel() {

    /** The selected account, or null before one is picked. */
    var accounts: Accounts? = null
        private set

    /**
     * True until the operations screen has loaded the selected account once; picking an account
     * sets it again so that account's operations load.
     */
    var firstLoad: Boolean = true

    /** The number of pending payments of the selected account. */
    val countState = MutableStateFlow(0)

    fun setAccounts(account: Accounts) {
        accounts = account
        firstLoad = true
    }

    fun setAccountData(account: Accounts) = setAccounts(account)
}
