/*
 * Callbacks that report a download's loading state, its finished file and content type, or an
 * error.
 */
package app.investments.download

import app.errortypes.ErrorType
import java.io.File

interface DownloadListener {
    fun onLoadingChanged(isLoading: Boolean)

    fun onDownloaded(file: File, contentType: String)

    fun onError(errorType: ErrorType)
}
