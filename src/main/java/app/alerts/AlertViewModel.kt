/*
 * Holds one alert id as observable state, null until setAlertId first writes it; collectors of
 * alertIdFlow see each latest value.
 */
package app.alerts

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class AlertViewModel : ViewModel() {
    private val alertIdState: MutableStateFlow<Int?> = MutableStateFlow(null)
    val alertIdFlow: StateFlow<Int?> = alertIdState.asStateFlow()

    fun setAlertId(alertId: Int) {
        alertIdState.value = alertId
    }
}
