/*
 * Orders creditor accounts by holder name, ignoring case; compareValues puts an account with a
 * null name before any named account.
 */
package accountrepository

import com.priletia.app.newpayments.model.ExternalCreditorAccount

class AccountHolderNameComparator : Comparator<ExternalCreditorAccount> {
    override fun compare(
        account1: ExternalCreditorAccount,
        account2: ExternalCreditorAccount
    ): Int = compareValues(
        account1.accountHolderName?.lowercase(),
        account2.accountHolderName?.lowercase()
    )
}
