/*
 * Shares one AllOrdersState through a read-only StateFlow, and callers change it only by passing a
 * transform to updateState.
 */
package app.transactions.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import app.transactions.state.AllOrdersState

/**
 * Viewmodel holding the state of all orders.
 */
class StateHolderViewModel : ViewModel() {

    private val mutableState = MutableStateFlow(AllOrdersState())
    val state: StateFlow<AllOrdersState> = mutableState

    fun updateState(update: (AllOrdersState) -> AllOrdersState) {
        // update applies the transform atomically and retries it on concurrent changes, so no
        // write is lost.
        mutableState.update(update)
    }
}
