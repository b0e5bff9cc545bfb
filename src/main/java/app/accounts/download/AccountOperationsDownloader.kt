/*
 * Contract for starting, cancelling and observing a filtered account-operations download; callers
 * register a DownloadListener to receive loading, file and error events.
 */
package app.accounts.download

import app.errortypes.DownloadFileType
import app.investments.download.DownloadListener

interface AccountOperationsDownloader {
    fun setListener(listener: DownloadListener)
    fun download(accountId: String,
                 type: DownloadFileType,
                 query: String?,
                 amountFrom: Double?,
                 amountTo: Double?,
                 debitCredit: String?)
    fun cancel()
}
