/*
 * Serves opinion data from the factsheet API. Details, the disclaimer and report PDFs are fetched
 * by direct delegation, and the opinion list is paged. saveDownloadedReport consumes and closes
 * the body it is given, so one downloaded body can be saved only once.
 */
package app.opinion.data

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.coroutines.AppCoroutineDispatchers
import app.format.DateAndPriceFormatter
import app.opinion.DisclaimerResponse
import app.opinion.Opinion
import app.opinion.OpinionDetailsResponse
import factsheet.FactsheetApi
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import opinion.paging.OpinionPagingSource

class TalteDexRepositoryImpl(
    private val service: FactsheetApi,
    private val dispatchers: AppCoroutineDispatchers
) : TalteDexRepository {

    override suspend fun getInstrumentDetails(isin: String): OpinionDetailsResponse {
        return service.getFactsheet(isin)
    }

    override suspend fun getOpinions(): DisclaimerResponse {
        return service.getDisclaimer()
    }


    override fun getOpinionPages(): Flow<PagingData<Opinion>> {
        // Each page holds 20 items, and the next page starts loading one item before the end. The
        // factory lambda gives the Pager a fresh OpinionPagingSource each time it needs one.
        return Pager(
            config = PagingConfig(pageSize = 20, prefetchDistance = 1),
            pagingSourceFactory =  {
                OpinionPagingSource(service)
            }
        ).flow
    }

    override suspend fun downloadReport(id: String): ResponseBody {
        return service.getFactsheetPdf(id)
    }

    override suspend fun saveDownloadedReport(responseBody: ResponseBody, fileName: String): File {
        return withContext(dispatchers.ioDispatcher) {
            // Picks the first name whose file does not exist yet, trying fileName, then
            // fileName(1), fileName(2) and so on.
            var file = DateAndPriceFormatter.getDownloadFile(fileName, ".pdf")
            var fileCount = 0
            while (file.exists()) {
                fileCount++
                file = DateAndPriceFormatter.getDownloadFile("$fileName($fileCount)", ".pdf")
            }
            // Both streams are closed by use, even if copying throws.
            responseBody.byteStream().use { input ->
                FileOutputStream(file).use { output ->
                    input.copyTo(output)
                }
            }
            file
        }
    }
}
