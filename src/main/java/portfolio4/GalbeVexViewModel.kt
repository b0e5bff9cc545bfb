/*
 * Drives a portfolio valuation screen. The active portfolio from the activity repository and the
 * chosen start and end dates each trigger loadPerformance, which asks the valuation repository for
 * asset classes and reports progress through loadState. Derived LiveData turn those dates and
 * states into display flags such as the formatted start date, range validity and graph visibility.
 * Year performance, the news link and year-to-date info come from separate use cases started in
 * init. The forever observers registered there are removed in onCleared.
 */
package portfolio4

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.investments.portfolio.Portfolio
import app.transactions.FeatureToggles
import app.ui.focus.toEpochMillis
import com.priletia.shared.investments.model.AssetClass
import com.priletia.shared.investments.model.Investment
import network.ConnectivityChecker
import app.alerts.FeatureToggle
import flags.FeatureFlags
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import state.LoadState
import network.ApiCallback
import network.ApiError
import network.ApiResponse
import numbers.Formatters
import performance.PortfolioPerformanceUseCase
import portfolio2.AssetClasses
import portfolio3.ValuationRepository
import portfolios.PortfoliosActivityRepository
import usecase.portfolio.PortfolioDatesUseCase
import news.NewsLinkResolver
import java.net.UnknownHostException
import java.time.LocalDate
import kotlin.math.max

class GalbeVexViewModel(
    private val repository: ValuationRepository,
    private val portfoliosActivityRepository: PortfoliosActivityRepository,
    private val portfolioPerformanceUseCase: PortfolioPerformanceUseCase,
    private val getPortfolioDatesUseCase: PortfolioDatesUseCase,
    private val connectivity: ConnectivityChecker,
    private val toggles: FeatureToggles,
    private val loadNewsStateUseCase: NewsLinkResolver
) : ViewModel() {

    /**
     * Set from the active-portfolio flow in init and used as the default portfolio for
     * loadPerformance.
     */
    var portfolio: Portfolio? = null
        private set
    /**
     * Holds the last valuation body; it is reset to null on error or failure, and
     * findEquityAssetClass then returns null.
     */
    var performanceResponse: AssetClasses? = null
        private set
    private val mutableNewsState = MutableLiveData<GalbeVexNewsState>()
    val newsState: LiveData<GalbeVexNewsState> = mutableNewsState

    /**
     * Captured once at construction, so later comparisons with startDate keep using this day even
     * if the ViewModel outlives it.
     */
    val today: LocalDate = LocalDate.now()
    private val mutableLoadState = MutableLiveData<LoadState>()
    val loadState: LiveData<LoadState> = mutableLoadState

    val performanceState = portfolioPerformanceUseCase.observe(viewModelScope)

    private val mutableEndDate = MutableLiveData<LocalDate?>()
    val endDate: LiveData<LocalDate?> = mutableEndDate

    /**
     * Starts at today, so observeForever in init delivers it at once and triggers a first
     * loadPerformance; mutableEndDate has no initial value and does not.
     */
    private val mutableStartDate = MutableLiveData(today)
    val startDate: LiveData<LocalDate> = mutableStartDate
    val startDateText = startDate.map { Formatters.formatDate(it) }

    /**
     * True only after a valuation finished with data (DONE) and the feature toggle is on.
     */
    val performanceAvailable = loadState.map { responseState ->
        responseState == LoadState.DONE && FeatureToggle.isEnabled()
    }

    private val mutableYtdInfoState = MutableLiveData<GalbeVexYtdInfoState>()
    val ytdInfoState: LiveData<GalbeVexYtdInfoState> = mutableYtdInfoState

    val startDateIsToday = startDate.map { it == today }

    /**
     * Each read builds a new LiveData from the repository flow, so an observer should keep the
     * instance it subscribed to.
     */
    val portfolioState: LiveData<Portfolio?>
        get() = portfoliosActivityRepository.activePortfolio()
            .asLiveData(viewModelScope.coroutineContext)

    /**
     * Hidden whenever the start date is not today. For today, with the date-range flag and the
     * graph toggle both on, it is visible only if the portfolio's service-type name contains the
     * fixed text; otherwise it is visible exactly when the graph toggle is off, so flag off and
     * toggle on gives false.
     */
    val performanceGraphVisible: LiveData<Boolean> = combine(
        startDateIsToday.asFlow(),
        portfoliosActivityRepository.activePortfolio()
    ) { startDateIsToday, portfolio ->
        val isVisible = if (startDateIsToday) {
            if (FeatureFlags.isDateRangeEnabled() && toggles.isPerformanceGraphAvailable()) {
                portfolio?.getServiceTypeName()?.contains("Conseil Spécialisé") == true
                        && toggles.isPerformanceGraphAvailable()
            } else {
                !toggles.isPerformanceGraphAvailable()
            }
        } else {
            false
        }
        isVisible
    }.asLiveData()

    /**
     * Reads current values without subscribing; a null active portfolio yields false because null
     * == false is false.
     */
    fun isPerformanceSupported(): Boolean = with(portfoliosActivityRepository) {
        investmentType().value == Investment.InvestmentType.PORTFOLIO
                && toggles.isPortfolioEnabled()
                && activePortfolio().value?.hostCompareDifference == false
    }

    // Holds the pair (end date, start date), updated whenever either date changes.
    private val dateRangeSource = MediatorLiveData<Pair<LocalDate?, LocalDate?>>().apply {
        // Each source keeps the other half of the pair, so the first emission of either date
        // leaves the other half null.
        addSource(endDate) { date -> value = date to value?.second }
        addSource(startDate) { date -> value = value?.first to date }
    }

    // Invalid when the start date lies before the end date.
    val dateRangeInvalid: LiveData<Boolean> = dateRangeSource.map { (start, end) ->
        end != null && end.isBefore(start ?: end)
    }

    /**
     * Declared before init because init registers them, and properties initialize in declaration
     * order. The start observer passes only the new start date, so the end date falls back to the
     * current endDate value.
     */
    private val startDateObserver = Observer<LocalDate> { loadPerformance(startDate = it) }
    private val endDateObserver = Observer<LocalDate?> { date -> loadPerformance(endDate = date) }

    init {
        // Only non-null portfolios pass. portfolio is assigned before loadPerformance because that
        // call reads it as its default, and requireNotNull throws if the id is missing.
        portfoliosActivityRepository.activePortfolio()
            .filterNotNull()
            .onEach {
                portfolio = it
                loadPerformance()
                portfolioPerformanceUseCase.load(requireNotNull(it.portfolioId))
            }
            .launchIn(viewModelScope)

        loadNewsState()

        loadPortfolioYtdInfoState()

        // observeForever binds these observers to no lifecycle, which is why onCleared must remove
        // them.
        endDate.observeForever(endDateObserver)
        startDate.observeForever(startDateObserver)
    }

    fun loadPerformance(
        startDate: LocalDate? = this.startDate.value,
        endDate: LocalDate? = this.endDate.value,
        selectedPortfolio: Portfolio? = this.portfolio
    ) {
        // A missing portfolio or id ends in ERROR without contacting the repository.
        if (selectedPortfolio?.portfolioId == null) {
            mutableLoadState.value = LoadState.ERROR
            return
        }

        if (!connectivity.isConnected()) {
            mutableLoadState.value = LoadState.CONNECTION_ERROR
            return
        }

        mutableLoadState.value = LoadState.LOADING

        // Unless the start date is today, load the valuation at the later of both dates.
        val toDate = if (today != startDate) {
            // A null date counts as 0 millis. With the start date a week back and no end date,
            // toDate is the start date's millis; if both are null, toDate is 0.
            val startNumber = startDate?.toEpochMillis() ?: 0L
            val endNumber = endDate?.toEpochMillis() ?: 0L
            max(startNumber, endNumber)
        } else null

        repository.loadValuation(requireNotNull(selectedPortfolio.portfolioId), toDate, object : ApiCallback<AssetClasses, Void> {

            override fun onError(error: ApiError<Void>) {
                performanceResponse = null
                mutableLoadState.value = LoadState.ERROR
            }

            override fun onResponse(response: ApiResponse<AssetClasses>) {
                performanceResponse = response.body()
                // A null body or one without an active asset class counts as NO_DATA rather than
                // an error.
                if (performanceResponse?.hasActiveAssetClass() == true) {
                    mutableLoadState.value = LoadState.DONE
                } else {
                    mutableLoadState.value = LoadState.NO_DATA
                }
            }

            override fun onFailure(t: Throwable) {
                performanceResponse = null
                // UnknownHostException is the only failure mapped to a connection error; other
                // throwables and every onError result give ERROR.
                mutableLoadState.value = if (t is UnknownHostException) LoadState.CONNECTION_ERROR
                else LoadState.ERROR
            }
        })
    }

    fun loadNewsState() {
        mutableNewsState.value = loadNewsStateUseCase.getNewsLink()
    }

    fun loadPortfolioYtdInfoState() {
        viewModelScope.launch {
            // Every emitted date range replaces the state. shouldShowYtdInfo is always true here,
            // and the date-range choice rereads both flags on each emission.
            getPortfolioDatesUseCase.getPortfolioDates().collect {
                mutableYtdInfoState.value = GalbeVexYtdInfoState(
                    shouldShowYtdInfo = true,
                    portfolioDateRange = it,
                    shouldUseDateRangeForYtdInfo = FeatureFlags.isYtdEnabled()
                            || FeatureFlags.isDateRangeEnabled()
                )
            }
        }
    }

    fun setStartDate(date: LocalDate) {
        mutableStartDate.value = date
    }

    fun setEndDate(date: LocalDate?) {
        mutableEndDate.value = date
    }

    /**
     * Zero or negative years are ignored and never reach the use case.
     */
    fun selectYear(year: Int) {
        if (year > 0) {
            portfolioPerformanceUseCase.select(year)
        }
    }

    override fun onCleared() {
        super.onCleared()

        endDate.removeObserver(endDateObserver)
        startDate.removeObserver(startDateObserver)
    }

    /**
     * refresh is launched in viewModelScope, so it is cancelled if the ViewModel is cleared.
     */
    fun forceRefreshPerformance() {
        viewModelScope.launch {
            portfolioPerformanceUseCase.refresh()
        }
    }

    /**
     * Null when no valuation is held or no detail has the code equity; with several matches, the
     * first in list order wins.
     */
    fun findEquityAssetClass(): AssetClass? {
        return performanceResponse?.assetClassesDetails?.firstOrNull {
            it.code == "equity"
        }
    }
}
