/*
 * Starts and cancels a single investment file download and reports the results to the listener set
 * beforehand.
 */
package app.investments.download

import app.errortypes.DownloadFileType
import app.errortypes.InvestmentType

interface DownloadManager {
    fun setListener(listener: DownloadListener)

    fun startDownload(id: String?, downloadInvestmentType: InvestmentType, downloadFileType: DownloadFileType, valuationDate: String?)

    fun cancel()
}
