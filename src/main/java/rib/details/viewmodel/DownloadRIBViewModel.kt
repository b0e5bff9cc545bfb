/*
 * Drives a RIB PDF download. downloadRIBInPDF sets LOADING, asks RibRepository to fetch, then
 * reads the repository's stored document and headers into downloadedFile. The state becomes DONE
 * when both a filename and a content type are found, and ERROR otherwise; resetState posts
 * NO_DATA.
 */
package rib.details.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.errortypes.DownloadResponseStream
import app.rib.repository.RibRepository
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import state.LoadState

class DownloadRIBViewModel(
    private val repository: RibRepository,
) : ViewModel() {

    /**
     * Captures the quoted filename at the end of a Content-Disposition value, e.g. attachment;
     * filename="rib.pdf" yields rib.pdf.
     */
    private val filenameRegex by lazy { "^.*filename=\"(.*)\"$".toRegex() }

    private val mutableState = MutableLiveData<LoadState>()
    val state: LiveData<LoadState>
        get() = mutableState

    var downloadedFile: DownloadResponseStream? = null
        private set

    fun resetState() {
        mutableState.postValue(LoadState.NO_DATA)
    }

    fun downloadRIBInPDF(clientTechnicalID: String, iban: String) {
        mutableState.value = LoadState.LOADING
        viewModelScope.launch {
            repository.downloadFile(clientTechnicalID, iban)

            repository.document?.run {
                downloadedFile = parseResponse(this)
                // The body is closed only when it won't be handed on, since a parsed stream must
                // stay open for its consumer.
                if (downloadedFile == null) this.close()
                mutableState.value = if (downloadedFile != null) LoadState.DONE else LoadState.ERROR
            } ?: run {
                mutableState.value = LoadState.ERROR
            }
        }
    }

    @Suppress("NullableToStringCall")
    private fun parseResponse(response: ResponseBody): DownloadResponseStream? {
        return repository.headers?.run {
            // A missing header becomes the string "null", which the regex can't match, so the
            // result is null.
            val contentDisposition: String = get("Content-Disposition").toString()
            val contentType: String? = response.contentType()?.toString()
            val filename: String? = filenameRegex.find(input = contentDisposition)
                ?.groupValues?.getOrNull(1)

            if (contentType != null && filename != null) {
                DownloadResponseStream(filename, contentType, response.byteStream())
            } else null
        }
    }
}
