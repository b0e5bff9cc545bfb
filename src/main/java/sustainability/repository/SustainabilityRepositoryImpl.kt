/*
 * Loads each sustainability data set by calling the matching service endpoint on the IO
 * dispatcher, with the request wrapped in safeApiResult. All four methods share this shape and
 * differ only in the endpoint and the result type.
 */
package sustainability.repository

import app.coroutines.AppCoroutineDispatchers
import app.result.ApiResult
import com.priletia.feature.sustainability.model.ESG
import com.priletia.feature.sustainability.model.ParisAgreement
import com.priletia.feature.sustainability.model.SDG
import kotlinx.coroutines.withContext
import network.util.safeApiResult
import sustainability2.CO2
import sustainability.service.ServiceApi

class SustainabilityRepositoryImpl(
    private val service: ServiceApi,
    private val dispatchers: AppCoroutineDispatchers
) : SustainabilityRepository {

    override suspend fun loadSDG(portfolioId: String): ApiResult<SDG> {
        // Moving to the IO dispatcher keeps the network call off the caller's thread. The suspend
        // call then resumes the caller with the result.
        return withContext(dispatchers.ioDispatcher) {
            // The request is passed to safeApiResult as a lambda, so the call runs inside
            // safeApiResult and its outcome comes back as an ApiResult.
            safeApiResult { service.fetchSdg(portfolioId) }
        }
    }

    override suspend fun loadESG(portfolioId: String): ApiResult<ESG> {
        return withContext(dispatchers.ioDispatcher) {
            safeApiResult { service.fetchEsg(portfolioId) }
        }
    }

    override suspend fun loadCO2(portfolioId: String): ApiResult<CO2> {
        return withContext(dispatchers.ioDispatcher) {
            safeApiResult { service.fetchCo2(portfolioId) }
        }
    }

    override suspend fun loadParisAgreement(portfolioId: String): ApiResult<ParisAgreement> {
        return withContext(dispatchers.ioDispatcher) {
            safeApiResult { service.fetchParisAgreement(portfolioId) }
        }
    }
}
