package app.util2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pricing.PricingConditionsUiModel
import app.pricing.toPricingConditionsUiModel
import app.result.ApiResult.Success as ApiSuccess2
import kotlinx.coroutines.launch
import network.ConnectivityChecker
import userconsent.repository.TermsRepository

/**
 * ViewModel for the Pricing Conditions screen; loads the pricing conditions content.
 *
 * @property repository Repository for pricing conditions data operations
 * @property connectivity Service for checking network connectivity status
 */
internal class PricingConditionsViewModel(
    val repository: TermsRepository,
    private val connectivity: ConnectivityChecker
) : ViewModel() {

    private val _consentChecked = MutableLiveData<Boolean>()
    val consentChecked: LiveData<Boolean> = _consentChecked

    private val _declined = MutableLiveData<Boolean>()
    val declined: LiveData<Boolean> = _declined

    private val _content = MutableLiveData<PricingConditionsUiModel>()
    /**
     * LiveData for pricing conditions content
     * @return LiveData containing the pricing conditions content data
     */
    val content: LiveData<PricingConditionsUiModel> = _content

    private val _loading = MutableLiveData<Boolean>()
    /**
     * LiveData for loading state
     * @return LiveData indicating if content is being loaded
     */
    val loading: LiveData<Boolean> = _loading

    private val _error = MutableLiveData<Boolean>()
    /**
     * LiveData for error state
     * @return LiveData triggered when content loading fails
     */
    val error: LiveData<Boolean> = _error

    private val _navigation = MutableLiveData<Boolean>()
    val navigation: LiveData<Boolean> = _navigation

    private val _retry = MutableLiveData<Boolean>()
    val retry: LiveData<Boolean> = _retry

    /**
     * Loading starts on construction, so the request runs once per ViewModel instance, not once
     * per view creation.
     */
    init {
        loadPricingConditionsContent()
    }

    /**
     * Loads pricing conditions content from the repository.
     */
    fun loadPricingConditionsContent() {
        // viewModelScope cancels the request when the ViewModel is cleared and runs on the main
        // thread, so setValue is used directly.
        viewModelScope.launch {
            _loading.value = true
            when (val result = repository.getPricingConditions()) {
                is ApiSuccess2 -> {
                    // A success with a null body is reported the same way as a failed call.
                    if (result.value != null) {
                        _content.value = result.value.toPricingConditionsUiModel()
                    } else {
                        _error.value = true
                    }
                }
                else -> _error.value = true
            }
            // Cleared after the success path and both error paths, so the loading state does not
            // stay true once the request returns.
            _loading.value = false
        }
    }
}
