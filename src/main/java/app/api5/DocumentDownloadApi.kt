package app.api5

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming

interface DocumentDownloadApi {
    /**
     * Downloads an investment document
     * @param investmentType The type of the investment
     * @param documentType The type of the document
     */
    @GET("/investment/{investmentType}/download/{documentType}")
    @Streaming
    suspend fun downloadInvestmentDocument(
        @Path("investmentType") investmentType: String,
        @Path("documentType") documentType: String,
        @Query("negativeMarketValues") negativeMarketValues: Boolean = true,
        @Query("valuationDate") valuationDate: String? = null
    ): Response<ResponseBody>

    /**
     * Downloads a portfolio document
     * @param portfolioId The ID of the portfolio
     * @param documentType The type of the document
     */
    @GET("/investment/{investmentType}/{portfolioId}/download/{documentType}")
    @Streaming
    suspend fun downloadPortfolioDocument(
        @Path("investmentType") investmentType: String,
        @Path("portfolioId") portfolioId: String,
        @Path("documentType") documentType: String,
        @Query("negativeMarketValues") negativeMarketValues: Boolean = true,
        @Query("valuationDate") valuationDate: String? = null
    ): Response<ResponseBody>
}
