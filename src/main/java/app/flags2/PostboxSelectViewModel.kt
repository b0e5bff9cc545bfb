/*
 * Turns a user's selection of postbox files into server requests and reports progress to the UI
 * through two LiveData streams. One path changes archive status through the dashboard repository
 * and publishes on unarchiveStatus. The other starts an archive job through the archive repository
 * and publishes on archiveStatus. Each path sets LOADING, launches a coroutine in viewModelScope,
 * and ends in DONE, ERROR or CONNECTION_ERROR. Separate helpers build a JSON multi-download body
 * and estimate the selection's total size in megabytes.
 */
package app.flags2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.archive.repository.PostboxArchiveRepository
import app.export.ExportView
import app.postbox.PostboxChangeStatusRequestData
import app.result.ApiResult
import archive.util.PostboxActionType
import com.google.gson.JsonArray
import com.priletia.postbox_files.model.PostboxInboxArchiveData
import kotlinx.coroutines.launch
import network.ConnectivityChecker
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import postbox.dashboard.repository.DalviDorRepository
import postbox2.PostboxArchiveRequestData
import org.json.JSONArray
import org.json.JSONObject
import state.LoadState
import app.util.Resource as StateEvent
import java.util.Locale

class PostboxSelectViewModel(private val archiveRepository: PostboxArchiveRepository, private val connectivity: ConnectivityChecker, private val dalviDorRepository: DalviDorRepository, private val postboxDasboardBindData: ExportView) : ViewModel() {

    /**
     * Backing state for initiateArchive, exposed read-only through archiveStatus.
     */
    private val archiveStatusMutable: MutableLiveData<StateEvent<LoadState>> = MutableLiveData()
    val archiveStatus: LiveData<StateEvent<LoadState>> get() = archiveStatusMutable

    /**
     * Backing state for changeArchiveUnArchiveStatus. It serves both directions of the status
     * change, whatever isArchive is.
     */
    private val unarchiveStatusMutable: MutableLiveData<StateEvent<LoadState>> = MutableLiveData()
    val unarchiveStatus: LiveData<StateEvent<LoadState>> get() = unarchiveStatusMutable

    /**
     * Unlike initiateArchive, there is no connectivity check up front. An offline request shows up
     * as CONNECTION_ERROR only when the repository's Failure sets noInternetConnection.
     */
    fun changeArchiveUnArchiveStatus(isArchive: Boolean, selectedList: List<PostboxInboxArchiveData>){
        // Set synchronously before the launch, so observers see LOADING before any result arrives.
        unarchiveStatusMutable.value = StateEvent(LoadState.LOADING)
        viewModelScope.launch {
            when (val result = dalviDorRepository.postboxChangeStatusRequestData(createArchiveRequest(isArchive,selectedList))) {
                is ApiResult.Success<*> -> {
                    unarchiveStatusMutable.value = StateEvent(LoadState.DONE)
                }
                is ApiResult.Failure -> {
                    if(result.noInternetConnection) {
                        unarchiveStatusMutable.value = StateEvent(LoadState.CONNECTION_ERROR)
                    } else {
                        unarchiveStatusMutable.value = StateEvent(LoadState.ERROR)
                    }
                }
            }
        }
    }

    /**
     * Sends the label that getArchiveLabel picks for isArchive, plus the ids of the selected files
     * in list order. An empty selection yields an empty array.
     */
    private fun createArchiveRequest(isArchive: Boolean, selectedList: List<PostboxInboxArchiveData>): PostboxChangeStatusRequestData {
        var fileList = JsonArray()
        selectedList.forEach {
            fileList.add(it.fileId)
        }
        return PostboxChangeStatusRequestData(postboxDasboardBindData.getArchiveLabel(isArchive), fileList)
    }

    /**
     * Produces a body such as {"multiDownloads":[{"fileId":…,"downloadId":…}]}, with one object
     * per selected file, sent as application/json.
     */
    fun buildMultiDownloadBody(selectedList: List<PostboxInboxArchiveData>): RequestBody {
        val multiDownloadArray = JSONArray()
        for (data in selectedList) {
            val downloadItem = JSONObject()
            downloadItem.put(FILE_ID, data.fileId)
            downloadItem.put(DOWNLOAD_ID, data.downloadId)
            multiDownloadArray.put(downloadItem)
        }
        val requestBodyObject = JSONObject()
        requestBodyObject.put(MULTI_DOWNLOADS, multiDownloadArray)
        return requestBodyObject.toString().toRequestBody(APPLICATION_JSON.toMediaType())
    }

    /**
     * Sets only the file ids. Other request fields keep whatever PostboxArchiveRequestData's
     * constructor gives them.
     */
    private fun buildSelectionRequest(selectedData: List<PostboxInboxArchiveData>): PostboxArchiveRequestData {
        val selectionRequest = PostboxArchiveRequestData()
        val fileIds = JsonArray()
        for (item in selectedData) {
            fileIds.add(item.fileId)
        }
        selectionRequest.fileIds = fileIds
        return selectionRequest
    }

    fun initiateArchive(selectedData: List<PostboxInboxArchiveData>) {
        // Fails fast when offline: no LOADING is posted and no request is launched.
        if (!connectivity.isConnected()) {
            archiveStatusMutable.value = StateEvent(LoadState.CONNECTION_ERROR)
            return
        }
        archiveStatusMutable.value = StateEvent(LoadState.LOADING)
        viewModelScope.launch {
            val selectionRequest = buildSelectionRequest(selectedData)
            when (val result = archiveRepository.initiateArchive(selectionRequest)) {
                is ApiResult.Success<*> -> {
                    archiveStatusMutable.value = StateEvent(LoadState.DONE)
                }
                is ApiResult.Failure -> {
                    if (result.noInternetConnection) {
                        archiveStatusMutable.value = StateEvent(LoadState.CONNECTION_ERROR)
                    } else {
                        archiveStatusMutable.value = StateEvent(LoadState.ERROR)
                    }
                }
            }
        }
    }

    // Total size in megabytes; 0 when the formatted size is not given in MB or cannot be parsed.
    fun getTotalSizeMb(selectedData: List<PostboxInboxArchiveData>): Float {
        try {
            var totalSize = 0L
            for (item in selectedData) {
                // A null size adds nothing to the byte total.
                totalSize += item.fileSize ?: 0L
            }
            val totalSizeFormatted = PostboxActionType.formatFileSize(totalSize)
            // Lowercasing with Locale.ENGLISH keeps the "mb" match independent of the device
            // locale.
            if (totalSizeFormatted.lowercase(Locale.ENGLISH).contains("mb")) {
                val sizeString = totalSizeFormatted.lowercase(Locale.ENGLISH)
                    .substringBefore("mb").trim().replace(',', '.')
                return sizeString.toFloat()
            }
        } catch (e: Exception) {
            e.toString()
        }
        return 0F
    }

    /**
     * JSON keys and media type used only by buildMultiDownloadBody.
     */
    companion object {
        private const val DOWNLOAD_ID = "downloadId"
        private const val FILE_ID = "fileId"
        private const val MULTI_DOWNLOADS = "multiDownloads"
        private const val APPLICATION_JSON = "application/json"
    }
}
