package viewmodel2

import androidx.lifecycle.ViewModel
import com.priletia.app.accounts.overview.model.Accounts

/**
 * The account the user is working with, shared by the screens of one activity: the payment
 * screens set the chosen debtor account here.
 */
class AccountsOverviewViewModel : ViewModel() {

    private var selectedAccount: Accounts? = null

    val accounts: Accounts?
        get() = selectedAccount

    fun setAccountData(accounts: Accounts) {
        selectedAccount = accounts
    }
}
