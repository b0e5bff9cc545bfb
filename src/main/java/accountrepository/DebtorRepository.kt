/*
 * Declares a suspending call that reports the debtor account list as a LoadState.
 */
package accountrepository

import payments.validation.LoadState

interface DebtorRepository {
    suspend fun returnDebtorAccountListState(): LoadState
}
