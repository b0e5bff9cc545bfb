/*
 * Loads a portfolio's income summary for a chosen date range and publishes it as a ViewState
 * stream that the screen observes. The portfolio-dates use case supplies the first range, which
 * sets dateRange and starts a load. Later the screen changes or resets the range, and each change
 * stores the range and reloads. A load checks connectivity, clamps the start date to the
 * management begin date, calls the repository and turns the answer into a Loading, NoData, Done or
 * error state. Category taps read the last Done state and send a destination through a one-shot
 * channel.
 */
package app.overview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import network.ConnectivityChecker
import app.income.IncomeRepository
import app.income2.Incomes
import app.investments.portfolio.Portfolio
import app.investments.portfolio.PortfolioDateRange
import portfolios.PortfoliosActivityRepository
import app.result.ApiResult
import com.priletia.feature.income.model.AssetClassDetail
import com.priletia.shared.investments.ui.daterangedialog.DateRange
import income.IncomesDestination
import income.mapper.AssetClassMapper
import investments.util.DateRangeFormatter
import investments.util.IncomeHelper
import java.time.LocalDate
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import usecase.portfolio.defaultRange
import usecase.portfolio.PortfolioDatesUseCase

class IncomeSummaryViewModel(
    private val connectivity: ConnectivityChecker,
    private val repository: IncomeRepository,
    private val portfoliosRepository: PortfoliosActivityRepository,
    private val incomeCategoryMapper: AssetClassMapper,
    getPortfolioDatesUseCase: PortfolioDatesUseCase
) : ViewModel() {

    /**
     * Starts as Loading and every load writes its outcome here. The tap handlers read it back to
     * find the incomes shown last.
     */
    private val mutableUiState = MutableStateFlow<ViewState>(ViewState.Loading)
    internal val uiState: StateFlow<ViewState> = mutableUiState

    /**
     * Buffered so that navigate can post a target without suspending while the screen is not
     * collecting.
     */
    private val mutableNavigationTarget = Channel<IncomesDestination>(Channel.BUFFERED)
    val navigationTarget: ReceiveChannel<IncomesDestination> = mutableNavigationTarget

    /**
     * Each emission of the portfolio dates replaces dateRange and reloads. Its current value is
     * also the baseline that decides whether the reset header shows. Eagerly starts collecting at
     * construction, and defaultRange is the value until the first emission.
     */
    private val initialDateRange: StateFlow<PortfolioDateRange> =
        getPortfolioDatesUseCase.getPortfolioDates()
            .onEach {
                dateRange = it.dateRange
                loadIncomes(portfoliosRepository.portfolio().value, it.dateRange)
            }.stateIn(viewModelScope, SharingStarted.Eagerly, defaultRange)

    /**
     * Holds the range the user picked. The states format it for display, and it is the default
     * range for loadIncomes.
     */
    var dateRange: DateRange = initialDateRange.value.dateRange
        private set

    /**
     * Kept so that a new load can cancel the previous one, leaving only the latest request able to
     * write the state.
     */
    private var loadJob: Job? = null

    /**
     * If the portfolio has a management start date and the management start date is higher than the selected
     * 'Date from', then use the management start date as Date from.
     */
    private fun computeStartDate(
        portfolio: Portfolio,
        range: DateRange? // startDate may be null
    ): LocalDate? {

        // if the portfolio has a management start date...
        if (portfolio.getManagementBeginLocalDate() != null
            // ...and a start date that is not null...
            && range != null && range.startDate?.isBefore(portfolio.getManagementBeginLocalDate()) == true
        ) {
            // The later of the two dates wins. A range from 2020-01-01 with management beginning
            // 2021-03-01 yields 2021-03-01, while a range from 2022-01-01 keeps 2022-01-01.
            return portfolio.getManagementBeginLocalDate()
        }

        if (range != null) {
            return range.startDate
        }

        // Reached only when range is null. A range with a null startDate already returns null at
        // the previous step.
        return null
    }

    /**
     * True when the stored range starts before the management begin date, which is the case where
     * computeStartDate replaced the start. The states use this flag to show the related info.
     */
    private fun hasDateBeforePortfolio(): Boolean {
        val portfolio = portfoliosRepository.portfolio().value
        return portfolio?.managementBeginDate != null &&
            (dateRange.startDate!!.isBefore(portfolio.getManagementBeginLocalDate()))
    }

    /**
     * The defaults are evaluated on each call, so a bare call reloads the current portfolio with
     * the stored range. Without a portfolio nothing happens and the previous state stays.
     */
    fun loadIncomes(portfolio: Portfolio? = portfoliosRepository.portfolio().value, range: DateRange? = dateRange) {
        portfolio ?: return

        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            if (!connectivity.isConnected()) {
                // The check runs before Loading is set, so when offline the screen shows the
                // connection error straight away.
                mutableUiState.value = ViewState.ConnectionError()
                return@launch
            }

            mutableUiState.value = ViewState.Loading

            // With no start date the load stops here and the screen shows that there is no data.
            val startDate = computeStartDate(portfolio, range)
            if (startDate == null) {
                mutableUiState.value = ViewState.NoData(
                    dateRange = DateRangeFormatter.format(dateRange),
                    showResetHeader = dateRange != initialDateRange.value.dateRange,
                    showStartDateBeforeManagementBeginDateInfo = false,
                    managementBeginDate = portfolio.getManagementBeginLocalDate()
                )
                return@launch
            }
            // Reached only with a start date. The request sends the clamped start date together
            // with the rest of the range.
            val portfolioId = requireNotNull(portfolio.portfolioId)

            val response = repository.loadIncomes(
                portfolioId,
                range?.copy(startDate = startDate)
            )

            when (response) {
                is ApiResult.Success -> if (isActive) {
                    response.value?.let { showIncomes(it) }
                }
                is ApiResult.Failure -> {
                    // The error details are only shown for English and Dutch
                    val locale = Locale.getDefault()
                    // Only these two languages get the repository's error message. Other languages
                    // get the Error state without one.
                    if (locale.language == "en" || locale.language == "nl") {
                        mutableUiState.value = ViewState.Error(portfoliosRepository.errorMessage().value)
                    } else {
                        mutableUiState.value = ViewState.Error()
                    }
                }
            }
        }
    }

    fun openAllPositions(allPositionsText: String, allPositionsId: Int) {
        // Does nothing unless the screen currently shows incomes.
        val currentState = mutableUiState.value as? ViewState.Done ?: return
        val income = currentState.incomes ?: return

        // The all positions detail has to contain all the incomes which are in the assetClassesDetails too
        val incomesDetails = income.assetClassesDetails
            ?.filter { it.incomes != null }
            ?.flatMap { it.incomes!! }
            ?: return

        // Builds a detail from allPositionsId, the given text and the merged incomes of every
        // class that has any, and opens it flagged as all positions.
        navigate(
            IncomesDestination.Incomes(
                AssetClassDetail(
                    allPositionsId.toString(),
                    allPositionsText,
                    null,
                    incomes = incomesDetails
                ),
                dateRange,
                isAllPositions = true
            )
        )
    }

    /**
     * Stores the range before loading, so the new state formats it and hides the reset header.
     */
    fun resetDateRange() {
        dateRange = initialDateRange.value.dateRange
        loadIncomes(range = initialDateRange.value.dateRange)
    }

    /**
     * Uses the same order as resetDateRange: the stored range drives the label and the
     * reset-header comparison in the resulting state.
     */
    fun updateDateRange(dateRange: DateRange) {
        this.dateRange = dateRange
        loadIncomes(range = dateRange)
    }

    fun openIncomeCategory(incomeCategory: IncomeCategory) {
        val currentState = mutableUiState.value as? ViewState.Done ?: return
        val income = currentState.incomes ?: return

        // Matches the category's title against each detail's value. The first match is opened, and
        // if none matches nothing is sent.
        income.assetClassesDetails
            ?.firstOrNull { it.value == incomeCategory.title }
            ?.let { navigate(IncomesDestination.Incomes(it, dateRange)) }
    }

    private fun showIncomes(income: Incomes) {
        val showStartDateInfo = hasDateBeforePortfolio()
        // A missing net amount or an empty class list counts as no data, even on a successful
        // response.
        if (income.netAmount == null || income.assetClassesDetails.isNullOrEmpty()) {
            mutableUiState.value = ViewState.NoData(
                dateRange = DateRangeFormatter.format(dateRange),
                showResetHeader = dateRange != initialDateRange.value.dateRange,
                showStartDateBeforeManagementBeginDateInfo = showStartDateInfo,
                managementBeginDate = portfoliosRepository.portfolio().value?.getManagementBeginLocalDate()
            )
            return
        }
        mutableUiState.value = ViewState.Done(
            labelNetAmount = income.netAmount,
            labelFeesAndTaxes = IncomeHelper.sumIncomes(income),
            incomeCategories = incomeCategoryMapper.mapDetails(income.assetClassesDetails),
            incomes = income,
            showStartDateBeforeManagementBeginDateInfo = showStartDateInfo,
            showFeesAndTaxesLabel = IncomeHelper.isEnabled(),
            dateRange = DateRangeFormatter.format(dateRange),
            showResetHeader = dateRange != initialDateRange.value.dateRange,
            managementBeginDate = portfoliosRepository.portfolio().value?.getManagementBeginLocalDate()
        )
    }

    /**
     * Each target is delivered once, to the screen that receives it (a channel, so no later
     * collector replays an old target).
     */
    fun navigate(navigationTarget: IncomesDestination) {
        // trySend does not suspend, so if the buffer is full the target is dropped.
        mutableNavigationTarget.trySend(navigationTarget)
    }
}
