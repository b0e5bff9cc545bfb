package app.config4

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.clientname.ActiveClientHolder
import app.clients.model.Client
import app.clients.model.Clients
import app.model.Accounts
import app.result.ApiResult
import app.rib.repository.RibRepository
import state.LoadState
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Loads the client list and the selected client's accounts, and exposes each load's progress as a
 * LoadState.
 */
class RibOverviewViewModel(
    private val repository: RibRepository,
    private val ribClientRepository: ActiveClientHolder
) : ViewModel() {
    /* Properties ----------------------------------------------------------------------------- */

    var clientsData: Clients? = null
        private set
    var accountsResult: Accounts?=null
        private set

    private var accountsJob: Job? = null


    /* Clients -------------------------------------------------------------------------------- */
    val clientLiveData: LiveData<Client?> = ribClientRepository.clientLiveData

    private var clientId: String = ""
    private val clientsState: MutableLiveData<LoadState> = MutableLiveData()
    val clientsStateLive: LiveData<LoadState> = clientsState

    private val accountsState: MutableLiveData<LoadState> = MutableLiveData()
    val accountsStateLive: LiveData<LoadState> = accountsState

    var firstLoad: Boolean = true


    /* Public Methods ------------------------------------------------------------------------- */

    val currentClient: Client?
        get() = ribClientRepository.clientLiveData.value


    private fun handleAccountsResult(accountsResult: Accounts?) {

        // A null body counts as no data; accountsResult stays null, as loadAccounts set it.
        if (accountsResult == null) {
            accountsState.setValue(LoadState.NO_DATA)
            return
        }
        // The result is stored before the emptiness check, so accountsResult is set even when
        // NO_DATA is reported.
        this.accountsResult = accountsResult
        val accounts = accountsResult.accounts
        if (accounts.isNullOrEmpty()) {
            accountsState.setValue(LoadState.NO_DATA)
            return
        }

        accountsState.setValue(LoadState.DONE)
    }

    fun loadAccounts() {
        accountsState.setValue(LoadState.LOADING)
        accountsResult = null
        // An empty id means no client is selected; the load ends with ERROR before any request.
        clientId = ribClientRepository.clientLiveData.value?.clientTechnicalId?.toString() ?: ""
        if (clientId.isEmpty()) {
            accountsResult = null
            accountsState.setValue(LoadState.ERROR)
            return
        }
        // A previous job for which b() holds is cancelled, so its response cannot later overwrite
        // this load's state.
        val job: Job? = accountsJob
        if (job != null && job.isActive) {
            accountsJob?.cancel()
        }
        accountsJob = viewModelScope.launch {
            val result = repository.loadAccounts(clientId)
            if (result is ApiResult.ApiSuccess) {
                handleAccountsResult(result.value)
            } else {
                accountsState.setValue(LoadState.ERROR)
            }
        }
    }

    fun loadClients() {
        clientsState.setValue(LoadState.LOADING)
        viewModelScope.launch {
            val result = repository.loadClients()
            if (result is ApiResult.ApiSuccess) {
                val clients = result.value
                // Only clients whose currentOrSavingFlag is true are kept; a null flag counts as
                // false.
                val clientsList = clients?.clients?.filter { it.currentOrSavingFlag ?: false }
                // A successful call with no matching clients is NO_DATA, not ERROR.
                if (clients == null || clientsList.isNullOrEmpty()) {
                    clientsState.setValue(LoadState.NO_DATA)
                    return@launch
                }
                // clientsData holds only the filtered clients, not the full response list.
                this@RibOverviewViewModel.clientsData = clients.copy(clients = clientsList)
                // The first kept client is passed to setClient as the active client.
                ribClientRepository.setClient(clientsList.first())
                clientsState.setValue(LoadState.DONE)
                return@launch
            }
            clientsState.setValue(LoadState.ERROR)
        }
    }
}
