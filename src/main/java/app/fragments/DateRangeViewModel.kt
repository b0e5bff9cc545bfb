/*
 * Holds the date range being edited in a StateFlow, starting from DateRange() until a caller
 * replaces it.
 */
package app.fragments

import androidx.lifecycle.ViewModel
import com.priletia.shared.investments.ui.daterangedialog.DateRange
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class DateRangeViewModel : ViewModel() {
    private val dateRangeState: MutableStateFlow<DateRange> = MutableStateFlow(DateRange())
    val dateRangeFlow: StateFlow<DateRange> = dateRangeState

    /**
     * Applies the transform to the current value atomically; MutableStateFlow.update retries it if
     * a concurrent write gets in first.
     */
    fun updateDateRange(update: DateRange.() -> DateRange) {
        dateRangeState.update { it.update() }
    }
}
