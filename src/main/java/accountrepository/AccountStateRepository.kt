/*
 * Declares a suspending call that reports account status as a LoadState.
 */
package accountrepository

import payments.validation.LoadState

interface AccountStateRepository {
   suspend  fun returnAccountStatus(): LoadState
}
