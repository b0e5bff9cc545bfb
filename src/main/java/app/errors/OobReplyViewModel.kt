/*
 * Drives the reply to a pending Oob request by calling OobUseCase and reporting the outcome
 * through three LiveData streams: loading, error and navigation. A successful rejection of sign
 * ids chains into sendOobReply without the success screen. A successful reply sends a business
 * event for approve, reject and cancel types, then posts navigation to the success fragment or to
 * home. A failure at either step posts TECHNICAL_ERROR.
 */
package app.errors

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.oob.navigation.ErrorType
import app.oob.navigation.OobNavigationArgs
import app.oob.state.OobSigningType
import app.util.Resource
import com.priletia.app.R
import com.priletia.app.oob.model.belgium.BelgiumTransaction
import com.priletia.app.oob.model.belgium.SignObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import oob.usecase.OobUseCase

class OobReplyViewModel(
    private val oobUseCase: OobUseCase
) : ViewModel() {

    private val loadingState: MutableLiveData<Resource<Boolean>> = MutableLiveData()
    private val errorState: MutableLiveData<Resource<ErrorType>> = MutableLiveData()
    private val navigationState: MutableLiveData<Resource<OobNavigationArgs>> = MutableLiveData()

    /**
     * Falls back to an empty string when the use case holds no pending id, so callers always get a
     * non-null token.
     */
    fun getOobToken(): String = oobUseCase.pendingOobId ?: ""

    fun getNavigationState(): LiveData<Resource<OobNavigationArgs>> = navigationState

    fun getErrorState(): LiveData<Resource<ErrorType>> = errorState

    fun getLoadingState(): LiveData<Resource<Boolean>> = loadingState

    fun rejectSignIds(signs: List<SignObject<BelgiumTransaction>>, signingType: OobSigningType) {
        viewModelScope.launch {
            if (oobUseCase.rejectSignIds(signs)) {
                sendOobReply(withSuccessScreen = false, signingType = signingType)
            } else {
                errorState.postValue(Resource(ErrorType.TECHNICAL_ERROR))
            }
        }
    }

    /**
     * Other signing types send no business event, and the event runs in its own coroutine, so the
     * navigation posted afterwards does not wait for it.
     */
    private fun sendBusinessEvent(signingType: OobSigningType) {
        when (signingType) {
            OobSigningType.APPROVE,
            OobSigningType.REJECT,
            OobSigningType.CANCEL -> {
                viewModelScope.launch {
                    oobUseCase.sendBusinessEvent()
                }
            }
            else -> {}
        }
    }

    fun sendOobReply(oobId: String? = null, withSuccessScreen: Boolean, signingType: OobSigningType) {
        loadingState.postValue(Resource(true))
        // The reply runs on the IO dispatcher, which is why both outcomes post their state with
        // postValue.
        viewModelScope.launch(Dispatchers.IO) {
            if (oobUseCase.sendOobReply(oobId, withSuccessScreen)) {
                sendBusinessEvent(signingType)
                val args = if (withSuccessScreen) {
                    OobNavigationArgs(fragmentId = R.id.oobSuccessFragment)
                } else {
                    OobNavigationArgs(navigateToHome = true)
                }
                navigationState.postValue(Resource(args))
            } else {
                errorState.postValue(Resource(ErrorType.TECHNICAL_ERROR))
            }
        }
    }

    /**
     * Answers the request by its transactions: with returnSigns it is accepted and the success
     * screen follows, without it is refused and the app goes home.
     */
    fun signTransactions(returnSigns: Boolean, oobSigningType: OobSigningType) =
        sendOobReply(withSuccessScreen = returnSigns, signingType = oobSigningType)

    fun setLoading(isLoading: Boolean) {
        loadingState.postValue(Resource(isLoading))
    }
}
