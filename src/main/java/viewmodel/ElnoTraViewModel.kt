/*
 * Loads a card's operations by month through the repository and reports progress as a LoadState:
 * LOADING first, then DONE, NO_DATA, CONNECTION_ERROR or ERROR. A successful load keeps the result
 * in operations and its product in loadedProductId, so both name the same card. Failures other
 * than a lost connection are also recorded with crashlytics.
 */
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.elnotra.ElnoTraRepository
import app.result.ApiResult
import app.util.ErrorLogger
import com.google.firebase.crashlytics.FirebaseCrashlytics
import creditcard.operations.ElnoTra
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import state.LoadState

/**
 * A card's operations by month, shared by the card screens of one activity: the last loaded
 * operations stay here with the product they belong to, so reopening the same card reuses them.
 */
@HiltViewModel
class ElnoTraViewModel @Inject constructor(
    private val repository: ElnoTraRepository,
    private val crashlytics: FirebaseCrashlytics,
) : ViewModel() {

    private val mutableState = MutableLiveData<LoadState>()
    val state: LiveData<LoadState> = mutableState

    var operations: ElnoTra? = null
        private set

    var loadedProductId: String? = null
        private set

    fun load(clientTechnicalId: String, productId: String) {
        // Set before the coroutine starts, so observers see LOADING before any result.
        mutableState.value = LoadState.LOADING
        viewModelScope.launch {
            when (val result = repository.getElnoTra(clientTechnicalId, productId)) {
                is ApiResult.Success -> {
                    // Set only on success: a failed load keeps the previous card's operations and
                    // product.
                    operations = result.value
                    loadedProductId = productId
                    // A null or empty sortedMonths gives NO_DATA instead of DONE.
                    mutableState.value =
                        if (result.value.sortedMonths.isNullOrEmpty()) LoadState.NO_DATA else LoadState.DONE
                }
                is ApiResult.Failure -> if (result.noInternetConnection) {
                    mutableState.value = LoadState.CONNECTION_ERROR
                } else {
                    mutableState.value = LoadState.ERROR
                    // A failure without a code is recorded as "503".
                    ErrorLogger.recordError(crashlytics, "Card Operations", result.code ?: "503")
                }
            }
        }
    }
}
