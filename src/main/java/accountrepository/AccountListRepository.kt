/*
 * Declares a suspending call that reports the account list as a LoadState.
 */
package accountrepository

import payments.validation.LoadState

interface AccountListRepository {
    suspend fun returnAccountState(): LoadState
}
