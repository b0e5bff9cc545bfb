package app.opinion.data

import androidx.paging.PagingData
import app.opinion.DisclaimerResponse
import app.opinion.Opinion
import app.opinion.OpinionDetailsResponse
import java.io.File
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody

/**
 * Opinion data: factsheet details, disclaimer, a paged opinion list, and a report download saved
 * in a second step.
 */
interface TalteDexRepository {

    /**
     * Fetches instrument detailed info using ISIN
     */
    suspend fun getInstrumentDetails(isin: String): OpinionDetailsResponse

    /**
     * Returns a DisclaimerResponse, not opinions; the opinion list comes from getOpinionPages.
     */
    suspend fun getOpinions(): DisclaimerResponse


    /**
     * Returns a flow of paging data for opinions
     */
    fun getOpinionPages(): Flow<PagingData<Opinion>>

    /**
     * Saves the report to local storage using the provided ResponseBody, returns the saved File
     */
    suspend fun saveDownloadedReport(responseBody: ResponseBody, fileName: String): File

    /**
     * Downloads the report as ResponseBody using the provided id
     */
    suspend fun downloadReport(id: String): ResponseBody
}
