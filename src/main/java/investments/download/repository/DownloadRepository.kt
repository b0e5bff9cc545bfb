/*
 * Fetches an investment document on the IO dispatcher and hands the raw response to
 * AttachmentParser to build a DownloadResponseStream. Whether the id is present picks either the
 * general investment endpoint or the portfolio-specific one.
 */
package investments.download.repository

import app.api5.DocumentDownloadApi
import app.attachment.AttachmentParser
import app.errortypes.DownloadFileType
import app.errortypes.DownloadResponseStream
import app.errortypes.InvestmentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class DownloadRepository(
    private val service: DocumentDownloadApi,
    private val mapper: AttachmentParser,
) {
    suspend fun downloadFile(
        id: String?,
        downloadInvestmentType: InvestmentType,
        downloadFileType: DownloadFileType,
        valuationDate: String?,
    ): DownloadResponseStream? = coroutineScope {
        // Both service calls and the parsing run off the caller's dispatcher.
        withContext(Dispatchers.IO) {
            // A null id means no portfolio is targeted, so only the investment and document type
            // codes and the optional valuation date are sent.
            val response = if (id == null) {
                service.downloadInvestmentDocument(
                    investmentType = downloadInvestmentType.code,
                    documentType = downloadFileType.code,
                    valuationDate = valuationDate,
                )
            } else {
                service.downloadPortfolioDocument(
                    investmentType = downloadInvestmentType.code,
                    portfolioId = id,
                    documentType = downloadFileType.code,
                    valuationDate = valuationDate,
                )
            }
            mapper.parseAttachment(response)
        }
    }
}
