/*
 * Declares suspend loaders for four sustainability data sets of a portfolio. Each one is keyed by
 * the portfolio id and returns an ApiResult.
 */
package sustainability.repository

import app.result.ApiResult
import com.priletia.feature.sustainability.model.ESG
import com.priletia.feature.sustainability.model.ParisAgreement
import com.priletia.feature.sustainability.model.SDG
import sustainability2.CO2

interface SustainabilityRepository {
    suspend fun loadSDG(portfolioId: String): ApiResult<SDG>
    suspend fun loadESG(portfolioId: String): ApiResult<ESG>
    suspend fun loadCO2(portfolioId: String): ApiResult<CO2>
    suspend fun loadParisAgreement(portfolioId: String): ApiResult<ParisAgreement>
}
