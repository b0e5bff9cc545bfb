package app.flags3

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Activity-scoped: lets the account overview ask the account's transactions to reload (after a
 * scheduled payment was deleted). Each refresh bumps refreshCount; the scheduled payments reload
 * when it changes.
 */
class TransactionsViewModel : ViewModel() {

    private val refreshState = MutableStateFlow(0)
    val refreshCount: StateFlow<Int> = refreshState

    fun refresh() {
        refreshState.value = refreshState.value + 1
    }
}
