package app.investments.portfolio.repository

import app.investments.portfolio.PortfolioList
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The client's portfolios, next to the portfolio calls of PortfolioApi (/investment/portfolios/v2).
 */
interface PortfoliosService {

    @GET("/investment/portfolios/v2")
    suspend fun getPortfolios(@Query("portfoliosToggle") portfoliosToggle: Boolean): Response<PortfolioList>
}
