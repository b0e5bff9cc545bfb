/*
 * Holds the life-insurance record for whichever portfolio id is currently selected and publishes
 * load progress as LoadState. On construction it subscribes to the selected-id flow for the
 * lifetime of viewModelScope; every emission stores the id and starts a fetch. Callbacks write the
 * record before the state, so an observer reacting to DONE or an error already sees the updated
 * insurance.
 */
package galbevex.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import state.LoadState
import app.data.repository.PortfolioRepository
import portfolios.PortfoliosActivityRepository
import insurance.LifeInsurances
import java.net.UnknownHostException
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import network.ApiCallback
import network.ApiError
import network.ApiResponse

class LifeInsurancesViewModel(
    private val repository: PortfolioRepository,
    portfoliosRepository: PortfoliosActivityRepository
) : ViewModel() {

    /**
     * Null before the first response and again after any error or failure.
     */
    var insurance: LifeInsurances? = null
        private set
    private val _state: MutableLiveData<LoadState>
    val state: LiveData<LoadState>
        get() = _state
    private var insuranceId: String? = null

    init {
        this._state = MutableLiveData<LoadState>()

        // Reload whenever the selected id changes
        portfoliosRepository.selectedPortfolioId
            .onEach {
                setInsuranceId(it)
                loadInsurance()
            }
            .launchIn(viewModelScope)
    }

    private fun setInsurance(d: LifeInsurances?) {
        insurance = d
    }

    private fun setInsuranceId(insuranceId: String?) {
        this.insuranceId = insuranceId
    }

    /**
     * A null id ends at once in ERROR without any request. setValue must run on the main thread,
     * so this method and the callbacks below are expected to run there.
     */
    fun loadInsurance() {
        if (insuranceId == null) {
            _state.setValue(LoadState.ERROR)
            return
        }

        _state.setValue(LoadState.LOADING)
        // The !! holds because the null case returned above; insuranceId is a mutable property, so
        // it cannot be smart-cast.
        repository.fetchPortfolio(insuranceId!!, object : ApiCallback<LifeInsurances, Void> {
            override fun onResponse(response: ApiResponse<LifeInsurances>) {
                val d: LifeInsurances? = response.data
                setInsurance(d)
                _state.setValue(LoadState.DONE)
            }

            override fun onError(error: ApiError<Void>) {
                setInsurance(null)
                _state.setValue(LoadState.ERROR)
            }

            // UnknownHostException (the host name could not be resolved) is reported as
            // CONNECTION_ERROR; any other throwable becomes a generic ERROR.
            override fun onFailure(t: Throwable) {
                setInsurance(null)
                _state.setValue(
                    if ((t is UnknownHostException)
                    ) LoadState.CONNECTION_ERROR
                    else LoadState.ERROR
                )
            }
        })
    }
}
