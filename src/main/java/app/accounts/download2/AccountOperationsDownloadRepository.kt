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
     * The nullable filters go to the service unchanged. Any exception from the call or the parser
     * reaches the caller.
     */
    suspend fun downloadFile(accountNumber: String,
                             currency: String,
                             txnDateStart: String?,
                             txtAmountFrom: Double?,
                             txtAmountTo: Double?,
                             fileType: String?): DownloadResponseStream =
        coroutineScope {
            // Both the download and the parsing of its response run on the IO dispatcher, so the
            // caller's thread is never blocked by the transfer.
            withContext(dispatchers.ioDispatcher) {
                mapper.parseAttachment(service.downloadTransactions(accountNumber,
                                                                    currency,
                                                                    txnDateStart,
                                                                    txtAmountFrom,
                                                                    txtAmountTo,
                                                                    fileType))
            }
        }
}
