/*
 * Fetches the list of life insurances from the transaction-history repository as soon as it is
 * created and exposes the list together with a LoadState. findSelectedItem joins that list with
 * the selected id held by the shared portfolios repository. State is exposed as MutableLiveData,
 * so any holder can also set it.
 */
package galbevex.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import state.LoadState
import app.data.repository.TransactionHistoryRepository
import portfolios.PortfoliosActivityRepository
import insurance.LifeInsurance
import java.net.UnknownHostException
import network.ApiCallback
import network.ApiError
import network.ApiResponse

class PortfoliosViewModel(
    private val repository: TransactionHistoryRepository,
    private val portfoliosRepository: PortfoliosActivityRepository
) : ViewModel() {

    var items: List<LifeInsurance>?
        private set
    val state: MutableLiveData<LoadState>

    init {
        items = null
        this.state = MutableLiveData<LoadState>()

        // Loading starts in init, so state is already LOADING when construction finishes.
        loadPortfolios()
    }

    private fun setItems(items: List<LifeInsurance>?) {
        this.items = items
    }

    // Returns the loaded item whose id matches the currently selected one, if any
    fun findSelectedItem(): LifeInsurance? {
        // The result is null unless state is exactly DONE: during a reload (LOADING) or after
        // NO_DATA it returns null even though items may still hold an earlier list.
        val itemId: String? = portfoliosRepository.selectedPortfolioId.value
        var selectedItem: LifeInsurance? = null
        if ((itemId != null) && (state.getValue() === LoadState.DONE)) {
            var currentItems: List<LifeInsurance>? = this.items
            if (currentItems != null) {
                // The scan stops at the first id match, so with duplicate ids the earliest item
                // wins.
                for (item: LifeInsurance in currentItems) {
                    if (item.id == itemId) {
                        selectedItem = item
                        break
                    }
                }
            }
        }

        return selectedItem
    }

    fun loadPortfolios() {
        state.setValue(LoadState.LOADING)
        repository.fetchTransactions(object : ApiCallback<List<LifeInsurance>, Void> {
            override fun onResponse(response: ApiResponse<List<LifeInsurance>>) {
                val data = response.data
                // A null or empty list gives NO_DATA and leaves items untouched; findSelectedItem
                // then ignores them because state is no longer DONE.
                if ((data != null) && !data.isEmpty()) {
                    setItems(response.data)
                    state.setValue(LoadState.DONE)
                } else {
                    state.setValue(LoadState.NO_DATA)
                }
            }

            override fun onError(error: ApiError<Void>) {
                // Errors clear items, so a stale list does not outlive a failed reload.
                setItems(null)

                state.setValue(LoadState.ERROR)
            }

            // Same mapping as the error path, except that an unresolved host name is reported as
            // CONNECTION_ERROR.
            override fun onFailure(t: Throwable) {
                setItems(null)
                state.setValue(
                    if ((t is UnknownHostException)
                    ) LoadState.CONNECTION_ERROR
                    else LoadState.ERROR
                )
            }
        })
    }
}
