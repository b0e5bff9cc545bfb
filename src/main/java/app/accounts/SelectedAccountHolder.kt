/*
 * Keeps the chosen account as observable LiveData, and exposes it read-only through
 * selectedAccount.
 */
package app.accounts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.priletia.shared.models.dashboard.payments.Account

class SelectedAccountHolder {

    private var selectedAccountData = MutableLiveData<Account>()

    val selectedAccount: LiveData<Account>
        get() = selectedAccountData

    fun selectAccount(account: Account) {
        // Only ids are compared, so an updated account with the same id is not posted.
        if (selectedAccountData.value?.id != account.id) {
            selectedAccountData.postValue(account)
        }
    }
}
