/*
 * Downloads a document over the network and hands the result to the UI. Each public call checks
 * connectivity, asks DownloadRepository for the response, keeps the response body and a file name
 * parsed from the Content-Disposition header, then publishes a LoadState through downloadState.
 * Both downloadedFile and fileName are written before DONE is set, so observers can read them once
 * DONE arrives. An offline device gets CONNECTION_ERROR at once and no request is made.
 */
package app.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import download.DownloadRepository
import kotlinx.coroutines.launch
import network.ConnectivityChecker
import okhttp3.Headers
import okhttp3.RequestBody
import okhttp3.ResponseBody
import state.LoadState
import state.LoadStateEvent

class DownloadViewModel(
    private var repository: DownloadRepository,
    private val connectivity: ConnectivityChecker
) : ViewModel() {

    private var downloadStateMutable = MutableLiveData<LoadStateEvent<LoadState>>()
    val downloadState: LiveData<LoadStateEvent<LoadState>> = downloadStateMutable
    /**
     * Holds the body of the last successful response. A failed request does not clear it, so it
     * keeps the earlier download, and it may be null even on success if the response had no body.
     */
    var downloadedFile: ResponseBody? = null
    var fileName: String = ""

    fun getDownloadFiles(url: String) {
        if (connectivity.isConnected()) {
            viewModelScope.launch {
                downloadStateMutable.value = LoadStateEvent(LoadState.LOADING)
                val response = repository.initDocumentDownload(url)

                if (response.isSuccessful) {

                    //Save downloaded file
                    downloadedFile = response.body()

                    //Parse file name
                    fileName = parseFileName(response.headers())
                    downloadStateMutable.value = LoadStateEvent(LoadState.DONE)

                } else {
                    downloadStateMutable.value = LoadStateEvent(LoadState.ERROR)
                }
            }
        } else {
            downloadStateMutable.value = LoadStateEvent(LoadState.CONNECTION_ERROR)
        }
    }

    /**
     * Example: attachment; filename="report.pdf" is cut at the first "=" to ="report.pdf", then
     * the leading = is dropped and the quotes removed, giving report.pdf. A missing header, or one
     * without "=", yields unknown.
     */
    private fun parseFileName(headers: Headers): String {
        //Format: _Content-Disposition: attachment; filename=fname.ext_
        val contentDisposition = headers["Content-Disposition"]?.takeIf { it.contains("=") };

        val fileName =
            contentDisposition?.substring(contentDisposition.indexOf("=")) //Removing all junk till "="
                ?.substring(1) //Removing "="
                ?.replace("\"", "") //Removing special character "\""

        return fileName ?: "unknown"
    }

    fun getMultiDownloadFiles(url: String, requestBody: RequestBody) {
        if (connectivity.isConnected()) {
            downloadStateMutable.value = LoadStateEvent(LoadState.LOADING)
            viewModelScope.launch {
                val responseFile = repository.initMultiDocumentDownload(url, requestBody)

                if (responseFile.isSuccessful) {

                    fileName = parseFileName(responseFile.headers())
                    downloadedFile = responseFile.body()
                    downloadStateMutable.value = LoadStateEvent(LoadState.DONE)

                } else {
                    downloadStateMutable.value = LoadStateEvent(LoadState.ERROR)
                }
            }
        } else {
            downloadStateMutable.value = LoadStateEvent(LoadState.CONNECTION_ERROR)
        }
    }
}
