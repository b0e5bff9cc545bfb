/*
 * Backs a postbox document screen: it loads inbox or archive documents by date range or by a
 * filter map, archives or unarchives files, changes read status, and fetches account numbers,
 * filters and portfolio data. Each request sets its LiveData to LOADING first, then launches in
 * viewModelScope and posts DONE, NO_DATA, ERROR or CONNECTION_ERROR from the ApiResult. Successful
 * document loads store the list in inboxDocuments and pass the document types to dalviDorBindData,
 * while lookups are persisted through PostboxActionType. The document-type filter reads
 * dalviDorBindData.getAccounts(), which this class sets only from initiateGetDocumentFilters.
 */
package app.flags

import config.FeatureFlags
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.archive.repository.PostboxArchiveRepository
import app.export.ExportView
import app.postbox.FilterType
import app.postbox.PostboxChangeStatusRequestData
import app.postbox.PostboxFilterRequest
import app.postbox.PostboxPortFolioData
import app.result.ApiResult
import app.ui.focus.parseDateToMillis
import app.ui.focus.nowMillis
import app.ui.focus.threeMonthsAgoMillis
import archive.util.PostboxActionType
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.priletia.postbox_files.model.PostboxInboxArchiveData
import com.priletia.postboxfiles.model.PostboxPortFolioIDs
import kotlinx.coroutines.launch
import postbox.dashboard.repository.DalviDorRepository
import postbox2.PostboxArchiveRequestData
import state.LoadState
import app.util.Resource as StateEvent

/**
 * repository serves document loads, status changes and lookups, archiveRepository serves only
 * initiateArchive, and dalviDorBindData both supplies labels and a title and receives transfers
 * and accounts.
 */
class DalviDorViewModel(
    private val repository: DalviDorRepository,
    private val archiveRepository: PostboxArchiveRepository,
    private val dalviDorBindData: ExportView
) : ViewModel() {

    /**
     * Each state stream pairs a private mutable source with a read-only public view, and updates
     * use setValue from viewModelScope, which runs on the main thread.
     */
    private val mutableDocuments = MutableLiveData<StateEvent<LoadState>>()
    val documents:
            LiveData<StateEvent<LoadState>> get() = mutableDocuments

    private val mutableArchiveState = MutableLiveData<StateEvent<LoadState>>()
    val archiveState:
            LiveData<StateEvent<LoadState>> get() = mutableArchiveState

    private val mutableReadState = MutableLiveData<StateEvent<LoadState>>()
    val readState:
            LiveData<StateEvent<LoadState>> get() = mutableReadState

    private val mutableUnArchiveState = MutableLiveData<StateEvent<LoadState>>()
    val unArchiveState:
            LiveData<StateEvent<LoadState>> get() = mutableUnArchiveState

    /**
     * Holds the last non-empty document list; a NO_DATA or failed load leaves the previous list in
     * place rather than clearing it.
     */
    var inboxDocuments: List<PostboxInboxArchiveData> = emptyList()
    var portFolioIds = PostboxPortFolioIDs()
    var documentTypes = emptyList<PostboxPortFolioData>()
    /**
     * fileId and portFolioId record the file last passed to initiateArchive or
     * changeArchiveUnArchiveStatus and keep that value whatever the request's outcome.
     */
    var fileId = ""
    var portFolioId = ""

    /**
     * Wraps one ID in a single-element JSON array, so "f1" gives fileIds ["f1"]; only
     * initiateArchive uses it.
     */
    private fun buildFileRequest(fileID: String): PostboxArchiveRequestData {
        return PostboxArchiveRequestData().apply { fileIds = JsonArray().apply { add(fileID) } }
    }

    fun applyFilter(
        isArchive: Boolean,
        isFilterApplied: Boolean,
        selectedFilterDataLiveData: Map<Int, List<String>>
    ) {
        // With isFilterApplied false the map is ignored entirely and the default date range is
        // loaded through loadDocuments.
        if (isFilterApplied) initiateFilterDocuments(selectedFilterDataLiveData, isArchive)
        else loadDocuments(isArchive)
    }

    fun initiateAccountNumbers() {
        // When the flag is off nothing is fetched; a failed response is ignored and nothing is
        // saved.
        if (FeatureFlags.isAccountNumbersEnabled()) {
            viewModelScope.launch {
                when (val response = repository.getAccountNumbers()) {
                    is ApiResult.Success -> {
                        PostboxActionType.saveAccountNumbers(response.value?.asJsonArray ?: JsonArray())
                    }

                    else -> {}
                }
            }
        }
    }

    fun initiateArchive(fileID: String, portFolioID: String) {
        // LOADING is posted before the coroutine starts so the observer sees progress at once, and
        // the IDs are stored before the request is sent.
        mutableArchiveState.value = StateEvent(LoadState.LOADING)
        fileId = fileID
        portFolioId = portFolioID
        viewModelScope.launch {
            val data = buildFileRequest(fileID)
            when (val response = archiveRepository.initiateArchive(data)) {
                is ApiResult.Success -> {
                    mutableArchiveState.value = StateEvent(LoadState.DONE)
                }

                is ApiResult.Failure -> {
                    // Failure is split on noInternetConnection so the screen can tell offline from
                    // other errors; the same split recurs in every request below.
                    if (response.noInternetConnection) {
                        mutableArchiveState.value = StateEvent(LoadState.CONNECTION_ERROR)
                    } else {
                        mutableArchiveState.value = StateEvent(LoadState.ERROR)
                    }
                }
            }
        }
    }

    private fun initiateFilterDocuments(
        filterMap: Map<Int, List<String>>,
        isArchive: Boolean
    ) {
        mutableDocuments.value = StateEvent(LoadState.LOADING)
        viewModelScope.launch {
            val filterRequest = buildFilterRequest(filterMap, isArchive)
            when (val response = repository.initiateFilter(filterRequest)) {
                is ApiResult.Success -> {
                    // isNullOrEmpty sends a null body, a null list or an empty list to NO_DATA,
                    // and inboxDocuments is not touched in that case.
                    if (response.value?.inboxArchiveData.isNullOrEmpty()) {
                        mutableDocuments.value = StateEvent(LoadState.NO_DATA)
                    } else {
                        inboxDocuments = response.value?.inboxArchiveData ?: emptyList()
                        // setTransfers is called before DONE is posted, so the new document types
                        // are handed over first.
                        dalviDorBindData.setTransfers(response.value?.documentTypesData ?: emptyList())
                        mutableDocuments.value = StateEvent(LoadState.DONE)
                    }
                }

                is ApiResult.Failure -> {
                    if (response.noInternetConnection) {
                        mutableDocuments.value = StateEvent(LoadState.CONNECTION_ERROR)
                    } else {
                        mutableDocuments.value = StateEvent(LoadState.ERROR)
                    }
                }
            }
        }
    }

    fun initiateGetDocumentFilters() {
        viewModelScope.launch {
            when (val response = repository.getDocumentFilters()) {
                is ApiResult.Success -> {
                    // Filter names are chosen by dalviDorBindData.title. A null response
                    // saves an empty list and clears accounts.
                    val filterData = response.value?.getNamesForLocale(dalviDorBindData.getTitle()) ?: ArrayList()
                    PostboxActionType.saveDocumentFilters(filterData)
                    // These accounts are the filter groups that buildDocumentTypeFilter later
                    // searches by title.
                    dalviDorBindData.setAccounts(response.value?.documentFilters ?: emptyList())
                }

                else -> {}
            }
        }
    }

    fun initiateGetPortFolioID() {
        // With the new postbox nothing is requested: both fields are reset to empty and nothing is
        // saved through PostboxActionType.
        if (FeatureFlags.isNewPostbox()) {
            portFolioIds = PostboxPortFolioIDs()
            documentTypes = emptyList()
        } else {
            // The two lookups run as separate coroutines with no ordering between them; a failure
            // in one does not stop the other, and a failed lookup leaves its field unchanged.
            viewModelScope.launch {
                when (val response = repository.getPortFolioNames()) {
                    is ApiResult.Success -> {
                        portFolioIds = response.value ?: PostboxPortFolioIDs()
                        PostboxActionType.savePortFolioIds(portFolioIds)
                    }

                    else -> {}
                }
            }
            viewModelScope.launch {
                when (val response = repository.getPortFolioIds()) {
                    is ApiResult.Success -> {
                        documentTypes = response.value ?: emptyList()
                        PostboxActionType.saveDocumentTypes(documentTypes)
                    }

                    else -> {}
                }
            }
        }
    }

    fun loadDocuments(isArchive: Boolean) {
        // The range always ends at the moment of the call; only its start depends on the flags.
        val toDate = nowMillis()
        // With the new postbox and the override enabled, documents are loaded from a fixed start date
        val fromDate = if (FeatureFlags.isNewPostbox() && PostboxActionType.isDateOverrideEnabled()) {
            parseDateToMillis("20/11/2023")
        } else {
            threeMonthsAgoMillis()
        }
        mutableDocuments.value = StateEvent(LoadState.LOADING)
        viewModelScope.launch {
            when (val response = repository.initiateDocumentLoad(isArchive, fromDate, toDate)) {
                is ApiResult.Success -> {
                    // Only a non-null empty list gives NO_DATA; a null body or null list goes to
                    // the else branch, which sets inboxDocuments to empty and posts DONE.
                    if (response.value?.inboxArchiveData?.isEmpty() == true) {
                        mutableDocuments.value = StateEvent(LoadState.NO_DATA)
                    } else {
                        inboxDocuments = response.value?.inboxArchiveData ?: emptyList()
                        dalviDorBindData.setTransfers(response.value?.documentTypesData ?: emptyList())
                        mutableDocuments.value = StateEvent(LoadState.DONE)
                    }
                }

                is ApiResult.Failure -> {
                    if (response.noInternetConnection) {
                        mutableDocuments.value = StateEvent(LoadState.CONNECTION_ERROR)
                    } else {
                        mutableDocuments.value = StateEvent(LoadState.ERROR)
                    }
                }
            }
        }
    }

    fun changeArchiveUnArchiveStatus(isArchive: Boolean, fileID: String, portFolioID: String) {
        mutableUnArchiveState.value = StateEvent(LoadState.LOADING)
        viewModelScope.launch {
            // Here the IDs are assigned inside the coroutine, whereas initiateArchive assigns them
            // before launching.
            fileId = fileID
            portFolioId = portFolioID
            val data = buildArchiveRequest(isArchive, fileID)
            // Archive toggling and read toggling share this endpoint; only the label from
            // dalviDorBindData distinguishes them, and each reports to its own LiveData.
            when (val response = repository.postboxChangeStatusRequestData(data)) {
                is ApiResult.Success -> mutableUnArchiveState.value = StateEvent(LoadState.DONE)
                is ApiResult.Failure -> {
                    if (response.noInternetConnection) {
                        mutableUnArchiveState.value = StateEvent(LoadState.CONNECTION_ERROR)
                    } else {
                        mutableUnArchiveState.value = StateEvent(LoadState.ERROR)
                    }
                }
            }
        }
    }

    fun changeReadFileStatus(isRead: Boolean, fileID: String) {
        mutableReadState.value = StateEvent(LoadState.LOADING)
        viewModelScope.launch {
            val data = buildReadRequest(isRead, fileID)
            when (val response = repository.postboxChangeStatusRequestData(data)) {
                is ApiResult.Success -> mutableReadState.value = StateEvent(LoadState.DONE)

                is ApiResult.Failure -> {
                    if (response.noInternetConnection) {
                        mutableReadState.value = StateEvent(LoadState.CONNECTION_ERROR)
                    } else {
                        mutableReadState.value = StateEvent(LoadState.ERROR)
                    }
                }
            }
        }
    }

    private fun buildFilterRequest(filterMap: Map<Int, List<String>>, isArchive: Boolean): PostboxFilterRequest {
        // Only the first entry of each date list is used, so a FROM_DATE list of [a, b] sends a's
        // millis and ignores b.
        val fromDate = parseDateToMillis(filterMap[FilterType.Key.FROM_DATE.key]?.get(0))
        val toDate = parseDateToMillis(filterMap[FilterType.Key.TO_DATE.key]?.get(0))
        // Missing type, portfolio or account keys give empty lists, which become empty JSON arrays
        // in the request.
        val documentType = filterMap[FilterType.Key.DOCUMENT_TYPE.key] ?: ArrayList()
        val portFolioID = filterMap[FilterType.Key.PORTFOLIO_ID.key] ?: ArrayList()
        val accountNumber = filterMap[FilterType.Key.ACCOUNT_NUMBERS.key] ?: ArrayList()
        return PostboxFilterRequest().apply {
            this.fromDate = fromDate
            this.toDate = toDate
            this.archive = isArchive
            this.categoryTypes = buildDocumentTypeFilter(documentType)
            this.portfolioIds = toJsonArray(portFolioID)
            // The old postbox filters by IBAN, the new one by account number
            if (!FeatureFlags.isNewPostbox()) this.ibans = toJsonArray(accountNumber)
            else this.accountNumbers = toJsonArray(accountNumber)
        }
    }

    // Maps the selected document titles to the types of the filters that contain them
    private fun buildDocumentTypeFilter(postboxData: List<String>): JsonArray {
        // For each selected title every filter group is scanned, so selecting [X] with groups T1
        // {X, Y} and T2 {X} gives [T1, T2], and a title listed twice in one group adds that type
        // twice; the map calls serve only their side effect on selectedDocuments.
        val selectedDocuments: ArrayList<String> = ArrayList()
        postboxData.map { data ->
            dalviDorBindData.getAccounts().map {
                for (document in it.documentFilterNames) {
                    // Titles are matched against every filter in
                    // dalviDorBindData.accounts. A title found in no filter adds nothing.
                    if (document.title == data) selectedDocuments.add(it.type)
                }
            }
        }
        // Gson serialises the collected types into a JSON array of strings, empty when nothing
        // matched.
        return Gson().toJsonTree(selectedDocuments).asJsonArray
    }

    private fun toJsonArray(postboxData: List<String>): JsonArray {
        val jsonArray = JsonArray()
        // Order is kept, and an empty list yields an empty array.
        postboxData.forEach { element -> jsonArray.add(element) }
        return jsonArray
    }

    private fun buildArchiveRequest(isArchive: Boolean, fileID: String): PostboxChangeStatusRequestData {
        // The first argument is the status label chosen by isArchive, the second a one-element
        // array holding the file ID.
        return PostboxChangeStatusRequestData(
            dalviDorBindData.getArchiveLabel(isArchive),
            JsonArray().apply { add(fileID) }
        )
    }

    private fun buildReadRequest(isRead: Boolean, fileID: String): PostboxChangeStatusRequestData {
        // Same shape as buildArchiveRequest, but the label comes from getReadLabel, so the two
        // requests differ only in that label.
        return PostboxChangeStatusRequestData(
            dalviDorBindData.getReadLabel(isRead),
            JsonArray().apply { add(fileID) }
        )
    }

}
