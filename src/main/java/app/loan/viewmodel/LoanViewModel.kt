/*
 * Loads one loan for a client through the repository and publishes the outcome as a LoadState,
 * keeping the fetched loan and its id for readers. A finished load replaces both values together,
 * so observers should read loan once state turns DONE, NO_DATA or ERROR.
 */
package app.loan.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import repository.LoanRepository
import app.result.ApiResult
import state.LoadState
import kotlinx.coroutines.launch
import loan.Loan

class LoanViewModel(private val repository: LoanRepository) : ViewModel() {
    var loan: Loan? = null
        private set
    var loanId: String? = null
        private set

    private val mutableState = MutableLiveData<LoadState>()
    val state = mutableState as LiveData<LoadState>

    fun loadLoan(clientTechnicalId: String, loanId: String) {
        // Only an in-flight load blocks a new call; after DONE, NO_DATA or ERROR a reload goes
        // ahead.
        if (mutableState.value == LoadState.LOADING) {
            return
        }
        mutableState.value = LoadState.LOADING
        viewModelScope.launch {
            when (val result = repository.getLoan(clientTechnicalId, loanId)) {
                is ApiResult.Success -> {
                    loan = result.value
                    this@LoanViewModel.loanId = loanId
                    // DONE needs a success flag of true and a non-null id; a success without id,
                    // or a false or null flag, all map to NO_DATA.
                    when {
                        loan?.getSuccess() == true && loan?.getId() != null -> mutableState.value =
                            LoadState.DONE
                        loan?.getSuccess() == true && loan?.getId() == null -> mutableState.value =
                            LoadState.NO_DATA
                        else -> mutableState.value = LoadState.NO_DATA
                    }
                }
                else -> {
                    loan = null
                    this@LoanViewModel.loanId = null
                    mutableState.value = LoadState.ERROR
                }
            }
        }
    }
}
