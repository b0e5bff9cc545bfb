/*
 * Fetches internal beneficiary accounts and SEPA countries through the beneficiary API, running
 * each call on the IO dispatcher inside safeApiResult. The account call is turned into a
 * LoadState. The country call returns the raw ApiResult, and on success it also loads the list
 * into the shared AccountValidator.
 */
package accountrepository

import app.coroutines.AppCoroutineDispatchers
import app.result.ApiResult
import app.network.api.PaymentBeneficiaryApi
import com.priletia.app.newpayments.model.GroupedDebtorCreditorAccountList
import com.priletia.app.newpayments.model.SEPACountryList
import kotlinx.coroutines.withContext
import network.util.safeApiResult
import payments.validation.AccountValidator
import payments.validation.LoadState

class InternalCreditorRepositoryImpl(
	private val creditorAccountRetrofitService: PaymentBeneficiaryApi,
	private val dispatchers: AppCoroutineDispatchers
) :
	SepaCountryRepository {

	override suspend fun returnCountryListState(): LoadState {
		return withContext(dispatchers.ioDispatcher){
			when (val result =
				safeApiResult { creditorAccountRetrofitService.getInternalBeneficiaryAccounts() }) {
				is ApiResult.Success -> {
					// A null value or null accountGroups gives null, which is not equal to true,
					// so those cases go to Success rather than Empty.
					if ((result.value as GroupedDebtorCreditorAccountList?)?.accountGroups?.isEmpty() == true) {
						LoadState.Empty
					} else {
						// The response value is passed through ungrouped.
						LoadState.Success(result.value)
					}
				}

				is ApiResult.Failure -> LoadState.Error(result.message)
			}
		}

	}

	override suspend fun loadSepaCountries(): ApiResult<SEPACountryList> {
		return withContext(dispatchers.ioDispatcher) {
			val res= safeApiResult { creditorAccountRetrofitService.getSepaCountries() }
			// Only a successful response updates the SEPA country list
			when(res){
				is ApiResult.Success -> AccountValidator.updateSepaCountries(res.value as SEPACountryList)
				is ApiResult.Failure ->{
				}
			}
			// The result is returned unchanged on both success and failure.
			res
		}
	}
}
