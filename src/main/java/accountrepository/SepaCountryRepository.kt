/*
 * Declares suspending calls that load SEPA countries as a raw ApiResult and that report the
 * country list as a LoadState.
 */
package accountrepository

import app.result.ApiResult
import com.priletia.app.newpayments.model.SEPACountryList
import payments.validation.LoadState

interface SepaCountryRepository {
    suspend fun returnCountryListState(): LoadState
    suspend fun loadSepaCountries(): ApiResult<SEPACountryList>
}
