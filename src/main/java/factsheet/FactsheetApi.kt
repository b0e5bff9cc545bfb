/*
 * Retrofit definitions for the investment factsheet endpoints: one factsheet by ISIN, its
 * disclaimer, a paged list and a PDF download.
 */
package factsheet

import okhttp3.ResponseBody
import app.opinion.DisclaimerResponse
import app.opinion.OpinionDetailsResponse
import app.opinion.OpinionListResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming

interface FactsheetApi {

    @GET("/investment/v1/factsheet/{isin}")
    suspend fun getFactsheet(
        @Path("isin") isin: String
    ): OpinionDetailsResponse

    @GET("/investment/v1/factsheet/disclaimer")
    suspend fun getDisclaimer(): DisclaimerResponse

    /**
     * Callers that omit limit send 20, so getOpinions(40) requests offset=40&limit=20.
     */
    @GET("/investment/v1/factsheet")
    suspend fun getOpinions(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int = 20
    ): OpinionListResponse

    @Streaming
    @Headers("Content-Type: application/pdf")
    @GET("/investment/v1/factsheet/pdf/{id}")
    suspend fun getFactsheetPdf(
        @Path("id") id: String
    ): ResponseBody
}
