/*
 * Declares a suspending call that reports creditor accounts, loaded from a given page, as a
 * LoadState.
 */
package accountrepository

import com.priletia.app.newpayments.model.ExternalCreditorAccountGrouped
import payments.validation.LoadState

interface ExternalCreditorRepository {
    suspend fun returnCreditorAccountListState(pageNumber: Int): LoadState
}
