/*
 * Fetches an account's transaction export from TransactionApi, with optional text, amount-range
 * and debit/credit filters, and turns the raw response into a DownloadResponseStream through
 * AttachmentParser. Both the network call and the parsing run on the IO dispatcher, so a caller on
 * the main thread is not blocked by either.
 */
package app.accounts.download2

import app.attachment.AttachmentParser
import app.coroutines.AppCoroutineDispatchers
import app.errortypes.DownloadResponseStream
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import transaction.api.TransactionApi

class AccountOperationsDownloadRepository(
    private val service: TransactionApi,
    private val dispatchers: AppCoroutineDispatchers,
    private val mapper: AttachmentParser
) {

    /**
     * Null filter arguments go to the API exactly as given, because this method adds no defaults
     * or checks of its own.
     */
    suspend fun downloadFile(id: String,
                             fileType: String,
                             query: String?,
                             amountFrom: Double?,
                             amountTo: Double?,
                             debitCredit: String?): DownloadResponseStream? =
        coroutineScope {
            // The API call is an argument inside this block, so it runs on the IO dispatcher too,
            // not only the parsing.
            withContext(dispatchers.ioDispatcher) {
                mapper.parseAttachment(service.downloadTransactions(id,
                                                                    fileType,
                                                                    query,
                                                                    amountFrom,
                                                                    amountTo,
                                                                    debitCredit))
            }
        }
}
