/*
 * Callback for a chosen debtor account; as a fun interface, a lambda can implement it.
 */
package payments.validation

import com.priletia.shared.payments.model.DebtorAccount

fun interface AccountActionHandler {
    fun handleAccount(
        account: DebtorAccount,
        requestCode: String,
        isExternalAccount: Boolean
    )
}
