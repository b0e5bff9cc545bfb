package app.viewmodel3

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class LoadingViewModel : ViewModel() {
    /**
     * Starts false, so observers see not-loading until setLoading(true).
     */
    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading

    /**
     * Sets the loading state.
     * @param loading The new loading state
     */
    fun setLoading(loading: Boolean) {
        // The new value replaces the current one regardless of it.
        _loading.update { loading }
    }
}
