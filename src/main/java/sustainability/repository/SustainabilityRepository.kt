package sustainability.repository

import app.result.ApiResult
import com.priletia.feature.sustainability.model.ESG
import com.priletia.feature.sustainability.model.ParisAgreement
import com.priletia.feature.sustainability.model.SDG
import sustainability2.Co2Emissions

/**
 * Each loader fetches one sustainability dataset for the given portfolio, wrapped in an ApiResult.
 */
interface SustainabilityRepository {
    suspend fun loadSDG(portfolioId: String): ApiResult<SDG>
    suspend fun loadESG(portfolioId: String): ApiResult<ESG>
    suspend fun loadCO2(portfolioId: String): ApiResult<Co2Emissions>
    suspend fun loadParisAgreement(portfolioId: String): ApiResult<ParisAgreement>
}
