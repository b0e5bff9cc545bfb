/*
 * Drives the user-consent screen: it stores preference answers, sends a consent update to the
 * server, checks whether a named preference was given and loads pricing conditions, all through
 * TermsRepository on viewModelScope. Each of the four public methods asks ConnectivityChecker
 * first. When offline, it only sets savedLiveData to true and makes no repository call. Online
 * calls wrap their work in updatingLiveData true/false, so one spinner observer covers every flow.
 * Results go to separate LiveData streams, and the UI watches the one that matches the call it
 * made.
 */
package app.util2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pricing.PricingConditionsUiModel
import app.pricing.toPricingConditionsUiModel
import app.preferences.model.PreferenceMap
import app.result.ApiResult.Failure
import app.result.ApiResult.Success
import app.util.Resource
import kotlinx.coroutines.launch
import network.ConnectivityChecker
import userconsent.repository.TermsRepository

class UserConsentViewModel(
    val repository: TermsRepository,
    private val connectivity: ConnectivityChecker
) : ViewModel() {

    /**
     * Shared by all four flows, so when calls overlap, the spinner shows whichever value was set
     * last.
     */
    private val _updatingLiveData = MutableLiveData<Resource<Boolean>>()
    val updatingLiveData: LiveData<Resource<Boolean>> get() = _updatingLiveData

    private val _savedLiveData = MutableLiveData<Boolean>()
    val savedLiveData: LiveData<Boolean> get() = _savedLiveData

    private val _preferenceError = MutableLiveData<Boolean>()
    val preferenceErrorLiveData: LiveData<Boolean> get() = _preferenceError

    private val _gemaltoResultLiveData = MutableLiveData<Result<Boolean>>()
    val gemaltoResultLiveData: LiveData<Result<Boolean>> get() = _gemaltoResultLiveData

    /**
     * Holds the map from a successful check, which may itself be null. A failed check goes to
     * preferenceNameLiveData instead.
     */
    private val _preferenceValueLiveData = MutableLiveData<Resource<PreferenceMap?>>()
    val preferenceValueLiveData: LiveData<Resource<PreferenceMap?>> get() = _preferenceValueLiveData

    private val _preferenceNameLiveData = MutableLiveData<Resource<String>>()
    val preferenceNameLiveData: LiveData<Resource<String>> get() = _preferenceNameLiveData

    private val _pricingConditionsLiveData = MutableLiveData<Resource<PricingConditionsUiModel>>()
    val pricingConditionsLiveData: LiveData<Resource<PricingConditionsUiModel>> get() = _pricingConditionsLiveData

    private val _loadingLiveData = MutableLiveData<Resource<Boolean>>()
    val loadingEventLiveData: LiveData<Resource<Boolean>> get() = _loadingLiveData

    fun savePreference(preferenceString: String) {
        if (connectivity.isConnected()) {
            // The spinner is posted before the coroutine starts. The repository result then
            // decides whether it is stopped in this method.
            startUpdating()
            viewModelScope.launch {
                when (val result = repository.storeUserPreference(preferenceString)) {
                    is Success -> {
                        // A Success with a null body or a null status counts as false.
                        _preferenceError.value = result.value?.status ?: false
                        // A refusal ends the spinner as a failure does (true leaves the page).
                        if (_preferenceError.value == false) finishUpdating()
                    }
                    is Failure -> {
                        // Failure writes the same false as a refusal, so observers of
                        // preferenceErrorLiveData cannot tell the two apart.
                        _preferenceError.value = false
                        finishUpdating()
                    }
                }
            }
        } else {
            _savedLiveData.value = true
        }
    }

    fun updateGemaltoConsent() {
        if (connectivity.isConnected()) {
            startUpdating()

            viewModelScope.launch {
                // Whatever Result the repository returns is forwarded unchanged, and
                // finishUpdating runs after either outcome.
                val updateState = repository.updateGemaltoConsentToServer()
                _gemaltoResultLiveData.value = updateState
                finishUpdating()
            }
        } else {
            _savedLiveData.value = true
        }
    }

    fun checkConsentForPreference(preferenceName: String) {
        if (connectivity.isConnected()) {
            viewModelScope.launch {
                // Set directly rather than posted, since setValue needs the main thread and
                // viewModelScope's dispatcher provides it.
                _updatingLiveData.value = Resource(true)

                // Success passes the repository value through even when it is null. Failure
                // publishes the name that was asked about, so the UI knows which check failed.
                when (val result = repository.checkUserPreferenceGiven(preferenceName)) {
                    is Success -> _preferenceValueLiveData.value = Resource(result.value)
                    is Failure -> _preferenceNameLiveData.value = Resource(preferenceName)
                }

                _updatingLiveData.value = Resource(false)
            }
        } else {
            _savedLiveData.value = true
        }
    }

    fun loadPricingConditionsValue() {
        if (connectivity.isConnected()) {
            viewModelScope.launch {
                _updatingLiveData.value = Resource(true)
                when (val result = repository.getPricingConditions()) {
                    is Success -> {
                        // A null payload and any non-Success result both emit Resource(true) on
                        // loadingEventLiveData. Only a non-null value is converted and published.
                        if (result.value == null) {
                            _loadingLiveData.value = Resource(true)
                        } else {
                            _pricingConditionsLiveData.value =
                                Resource(result.value.toPricingConditionsUiModel())
                        }
                    }
                    else -> _loadingLiveData.value = Resource(true)
                }

                _updatingLiveData.value = Resource(false)
            }
        } else {
            _savedLiveData.value = true
        }
    }

    /**
     * postValue may be called from any thread and is applied later on the main thread. If several
     * posts arrive before that, only the last is delivered.
     */
    internal fun finishUpdating() {
        _updatingLiveData.postValue(Resource(false))
    }

    internal fun startUpdating() {
        _updatingLiveData.postValue(Resource(true))
    }
}
