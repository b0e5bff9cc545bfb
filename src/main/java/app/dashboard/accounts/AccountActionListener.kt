/*
 * Callbacks a screen reports when an account is selected or updated.
 */
package app.dashboard.accounts

import com.priletia.shared.models.dashboard.payments.Account

interface AccountActionListener {
    fun onAccountSelected(account: Account)
    fun onAccountUpdated(account: Account)
}
