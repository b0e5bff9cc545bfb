/*
 * Loads the dashboard's data for the active client and exposes one LoadState LiveData per section,
 * plus the loaded results for the screen to read. Construction observes clientLiveData forever and
 * starts the clients call, whose response passes the first client to setClient. A non-null client
 * from that LiveData loads investments, then the account overview once that call settles, and the
 * loans when feature A is on. Portfolio and checking/savings account lists are derived on each
 * read from both accountOverview and investmentsResponse, so they change as either load finishes.
 * The observer is removed in onCleared.
 */
package app.dashboard.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.accounts.SelectedAccountHolder
import app.clients.model.Client
import app.clients.model.Clients
import app.clientname.ActiveClientHolder
import app.clientname.UnreadFilesCountRepository
import network.ConnectivityChecker
import app.dashboard.filterByInvestmentType
import app.dashboard.hasAnyAccess
import app.dashboard.hasBasicAccess
import app.dashboard.hasFullAccess
import app.dashboard.repository.DashboardRepository
import app.featureflags.FeatureFlags
import app.investments.portfolio.Investments
import state.LoadState
import app.result.ApiResult
import com.priletia.shared.investments.model.Investment
import com.priletia.shared.models.dashboard.payments.Account
import com.priletia.shared.models.dashboard.payments.AccountGroupType
import com.priletia.shared.models.dashboard.payments.AccountGroups
import com.priletia.shared.models.dashboard.payments.AccountOverview
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import network.ApiCallback
import network.ApiError
import network.ApiResponse
import numbers.Formatters
import java.net.UnknownHostException
import validation.BooleanCombiner

class DashboardViewModel(
    private val connectivity: ConnectivityChecker,
    private val repository: DashboardRepository,
    private val clientRepository: ActiveClientHolder,
    private val accountsRepository: SelectedAccountHolder,
    private val unreadFilesCountRepository: UnreadFilesCountRepository
) : ViewModel() {
    /**
     * Each section's state is set to LOADING first, then to DONE, NO_DATA, ERROR or
     * CONNECTION_ERROR; only the private mutable copies are written.
     */
    private val mutableAccountsState = MutableLiveData<LoadState>()
    val accountsState: LiveData<LoadState> = mutableAccountsState
    /**
     * Written by loadLoans and, when feature B is on, also by loadAccountOverview and
     * updateOverviewState, so whichever call writes last decides the shown value.
     */
    private val mutableGroupsState = MutableLiveData<LoadState>()
    val groupsState: LiveData<LoadState> = mutableGroupsState
    private val mutableInvestmentsState = MutableLiveData<LoadState>()
    val investmentsState: LiveData<LoadState> = mutableInvestmentsState
    private val mutableOverviewState = MutableLiveData<LoadState>()
    val overviewState: LiveData<LoadState> = mutableOverviewState
    /**
     * Stays null when the fetch fails or reports success false.
     */
    private val mutableUnreadFilesText = MutableLiveData<String?>()
    val unreadFilesText: LiveData<String?> = mutableUnreadFilesText
    /**
     * Starts as true and is replaced by updateFilterFlags whenever one of the four include flags
     * below changes.
     */
    private val mutableFilterFlags = MutableLiveData(true)
    val filterFlags: MutableLiveData<Boolean> = mutableFilterFlags
    private var includeAccounts: Boolean = true
    private var includeLoans: Boolean = false
    private var includeInvestments: Boolean = false
    private var includePortfolios: Boolean = false
    /**
     * Null clients are ignored, so clearing the client leaves earlier results and states
     * untouched.
     */
    private val clientObserver = Observer<Client?> { client ->
        if (client != null) {
            // The account overview is loaded only after the investments call has finished
            loadInvestments  {
                // Runs after every settled investments callback (error, failure or response), but
                // never when loadInvestments exits early for no connectivity or a missing client
                // id, because onCallFinished is not called then.
                if (hasBasicAccess()) loadAccountOverview()
            }
            // Reads the id from clientLiveData rather than the observed client, so it uses
            // whatever value the LiveData holds now.
            if (FeatureFlags.isFeatureAEnabled()) loadLoans(clientRepository.clientLiveData.value?.clientTechnicalId)
        }
    }

    var overviewResponse: Clients? = null
        private set
    var investmentsResponse: Investments? = null
        private set
    var accountOverview: AccountOverview? = null
        private set
    var accountGroups: AccountGroups? = null
        private set

    /**
     * At construction all result fields are still null, so the clients call always starts here and
     * the loans call starts whenever feature A is on.
     */
    init {
        clientRepository.clientLiveData.observeForever(clientObserver)
        if (overviewResponse == null) loadOverviewResponse()
        // If no client is set yet the id is null and loadLoans ends in ERROR at once.
        if (accountGroups == null && FeatureFlags.isFeatureAEnabled()) loadLoans(clientRepository.clientLiveData.value?.clientTechnicalId)
    }

    val formattedTotalBalance: String
        get() {
            // Null booked balances count as zero; for balances 100.0, null and 50.5 the total is
            // 150.5.
            val totalBalance = checkingSavingsAccounts.fold(0.0) { previousTotal, next -> previousTotal + (next.bookedBalance ?: 0.0) }
            // The currency is null when the overview or its CHECKINGS_SAVINGS group is missing.
            val currency = accountOverview?.getAccountGroupWithType(AccountGroupType.CHECKINGS_SAVINGS)?.currency
            return Formatters.formatBalance(totalBalance, currency)
        }

    val isFeatureDEnabled: Boolean
        get() = hasFullAccess()

    val isReloadRequired: Boolean
        get() = hasBasicAccess()

    val isSyncEnabled: Boolean
        get() = hasAnyAccess()

    val lifeInsurancePolicies: List<Investment>
        get() = filterByInvestmentType(investmentsResponse, Investment.InvestmentType.LIFE_INSURANCE)

    /**
     * Keeps accounts whose portfolioId matches a portfolio investment's portfolioId; accounts
     * without a portfolioId never qualify.
     */
    val portfolioAccounts: List<Account>
        get() = getAccountsOfGroup(AccountGroupType.CHECKINGS_SAVINGS).filter { it.portfolioId?.let(::isInPortfolio) ?: false }

    val portfolioInvestments: List<Investment>
        get() = filterByInvestmentType(investmentsResponse, Investment.InvestmentType.PORTFOLIO)
    /**
     * Exact complement of portfolioAccounts within the CHECKINGS_SAVINGS group, so each account
     * lands in exactly one of the two lists.
     */
    val checkingSavingsAccounts: List<Account>
        get() = getAccountsOfGroup(AccountGroupType.CHECKINGS_SAVINGS).filter { !(it.portfolioId?.let(::isInPortfolio) ?: false) }
    
    /**
     * Keeps only LOANS and BULOC groups that contain at least one account; an absent overview or
     * groups list gives an empty list.
     */
    val loanAndBuLocGroups: List<AccountGroups>
        get() = accountOverview?.accountGroups?.filter { it.groupType in listOf(AccountGroupType.LOANS, AccountGroupType.BULOC) && it.accounts.isNotEmpty() } ?: emptyList()

    fun loadAccountOverview() {
        mutableOverviewState.value = LoadState.LOADING
        if (!connectivity.isConnected()) {
            mutableOverviewState.value = LoadState.CONNECTION_ERROR
            return
        }

        val clientTechnicalId = clientRepository.clientLiveData.value?.clientTechnicalId
        if (clientTechnicalId == null) {
            mutableOverviewState.value = LoadState.ERROR
        } else {
            if (FeatureFlags.isFeatureBEnabled()) {
                mutableGroupsState.value = LoadState.LOADING
            }
            viewModelScope.launch {
                // Any non-Success result clears accountOverview, so derived lists become empty
                // instead of showing stale data.
                when (val result = repository.getAccountOverview(clientTechnicalId)) {
                    is ApiResult.Success -> {
                        accountOverview = result.value
                        updateOverviewState()
                    }
                    else -> {
                        accountOverview = null
                        mutableOverviewState.value = LoadState.ERROR
                        if (FeatureFlags.isFeatureBEnabled()) {
                            mutableGroupsState.value = LoadState.ERROR
                        }
                    }
                }
            }
        }
    }

    /**
     * Clears the previous response first, so overviewResponse is null while a call is in flight or
     * after it fails.
     */
    fun loadOverviewResponse() {
        mutableAccountsState.value = LoadState.LOADING
        overviewResponse = null
        if (!connectivity.isConnected()) {
            mutableAccountsState.value = LoadState.CONNECTION_ERROR
        } else {
            repository.enqueueAccountOverview(object : ApiCallback<Clients, Unit> {
                override fun onError(error: ApiError<Unit>) {
                    mutableAccountsState.value = LoadState.ERROR
                }

                override fun onFailure(t: Throwable) {
                    // An unresolvable host is reported as a connection problem; any other
                    // throwable becomes ERROR.
                    mutableAccountsState.value = if (t is UnknownHostException) LoadState.CONNECTION_ERROR else LoadState.ERROR
                }

                override fun onResponse(response: ApiResponse<Clients>) {
                    overviewResponse = response.body
                    // Passes null when the body or its client list is empty or missing.
                    clientRepository.setClient(overviewResponse?.clients?.firstOrNull())
                    if (!overviewResponse?.clients.isNullOrEmpty()) {
                        mutableAccountsState.value = LoadState.DONE
                    } else {
                        mutableAccountsState.value = LoadState.NO_DATA
                    }
                }
            })
        }
    }

    /**
     * The callback runs once per settled call, whatever its outcome, and never on the early exits.
     */
    fun loadInvestments(onCallFinished: () -> Unit = {}) {
        mutableInvestmentsState.value = LoadState.LOADING
        investmentsResponse = null
        if (!connectivity.isConnected()) {
            mutableInvestmentsState.value = LoadState.CONNECTION_ERROR
        } else {
            val clientTechnicalId = clientRepository.clientLiveData.value?.clientTechnicalId
            if (clientTechnicalId == null) {
                mutableInvestmentsState.value = LoadState.ERROR
            } else {
                repository.enqueueLoans(clientTechnicalId, object : ApiCallback<Investments, Unit> {
                    override fun onError(error: ApiError<Unit>) {
                        mutableInvestmentsState.value = LoadState.ERROR
                        onCallFinished()
                    }

                    override fun onFailure(t: Throwable) {
                        mutableInvestmentsState.value = if (t is UnknownHostException) LoadState.CONNECTION_ERROR else LoadState.ERROR
                        onCallFinished()
                    }

                    override fun onResponse(response: ApiResponse<Investments>) {
                        investmentsResponse = response.body
                        // Only an empty list gives NO_DATA; a null body or null list still sets
                        // DONE.
                        if (investmentsResponse?.investments?.isEmpty() == true) {
                            mutableInvestmentsState.value = LoadState.NO_DATA
                        } else {
                            mutableInvestmentsState.value = LoadState.DONE
                        }
                        onCallFinished()
                    }
                })
            }
        }
    }

    /**
     * Clears accountGroups before loading, so a failed or skipped load leaves it null.
     */
    fun loadLoans(clientTechnicalId: String?) {
        mutableGroupsState.value = LoadState.LOADING
        accountGroups = null
        if (!connectivity.isConnected()) {
            mutableGroupsState.value = LoadState.CONNECTION_ERROR
        } else {
            if (clientTechnicalId == null) {
                mutableGroupsState.value = LoadState.ERROR
            } else {
                viewModelScope.launch {
                    when (val result = repository.getLoans(clientTechnicalId)) {
                        is ApiResult.Success -> {
                            accountGroups = result.value
                            // NO_DATA covers both a null accounts list and an empty one.
                            if (!accountGroups?.accounts.isNullOrEmpty()) {
                                mutableGroupsState.value = LoadState.DONE
                            } else {
                                mutableGroupsState.value = LoadState.NO_DATA
                            }
                        }
                        else -> {
                            accountGroups = null
                            mutableGroupsState.value = LoadState.ERROR
                        }
                    }
                }
            }
        }
    }


    /**
     * Returns the launched Job so a caller can wait for or cancel the fetch.
     */
    fun loadUnreadFilesCount(): Job {
        return viewModelScope.launch {
            // A failed result or a response with success false both yield null text.
            val unreadFilesText = unreadFilesCountRepository.fetchUnreadFilesCount().valueOrNull
                ?.takeIf { it.success }
                ?.formattedTotalUnread
            mutableUnreadFilesText.value = unreadFilesText
        }
    }

    /**
     * Reads portfolioInvestments anew on every call; with portfolio investments holding "P1" and
     * null, "P1" gives true and "P2" gives false, and null ids are skipped.
     */
    private fun isInPortfolio(portfolioId: String): Boolean
    {
        val investments = portfolioInvestments
        if (investments.isEmpty()) return false

        investments.forEach { investment->
            val investmentPortfolioId = investment.portfolioId
            if (investmentPortfolioId != null) {
                if (investmentPortfolioId == portfolioId) return true
            }
        }
        return false
    }

    /**
     * A null overview fails the isNoData check and so sets DONE rather than NO_DATA.
     */
    private fun updateOverviewState() {
        accountOverview.let {
            if (it?.isNoData() == true) {
                mutableOverviewState.value = LoadState.NO_DATA
                if (FeatureFlags.isFeatureBEnabled()) mutableGroupsState.value = LoadState.NO_DATA
            } else {
                mutableOverviewState.value = LoadState.DONE
                if (FeatureFlags.isFeatureBEnabled()) mutableGroupsState.value = LoadState.DONE
            }
        }
    }

    /**
     * Each of the four setters stores its flag and recomputes filterFlags right away.
     */
    fun setIncludeAccounts(include: Boolean) {
        includeAccounts = include
        updateFilterFlags()
    }

    fun setIncludeLoans(include: Boolean) {
        includeLoans = include
        updateFilterFlags()
    }

    fun setIncludeInvestments(include: Boolean) {
        includeInvestments = include
        updateFilterFlags()
    }

    fun setIncludePortfolios(include: Boolean) {
        includePortfolios = include
        updateFilterFlags()
    }

    fun selectAccount(account: Account) = accountsRepository.selectAccount(account)

    /**
     * observeForever is not bound to any lifecycle, so without this removal the holder's LiveData
     * would keep this view model and its observer reachable after it is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        clientRepository.clientLiveData.removeObserver(clientObserver)
    }

    /**
     * The arguments pass portfolios third and investments fourth, which differs from the order of
     * the setters above.
     */
    private fun updateFilterFlags() {
        mutableFilterFlags.value = BooleanCombiner.combine(
            first = includeAccounts,
            second = includeLoans,
            third = includePortfolios,
            fourth = includeInvestments,
        )
    }

    /**
     * Returns an empty list when the overview is missing or lacks a group of that type.
     */
    private fun getAccountsOfGroup(accountGroupType: AccountGroupType): List<Account> {
        return accountOverview?.getAccountGroupWithType(accountGroupType)?.accounts ?: emptyList()
    }
}
