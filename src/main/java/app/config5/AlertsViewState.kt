/*
 * Snapshot the alerts screen renders; the paging flow is null before loading starts.
 */
package app.config5

import alerts2.Alert
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

data class AlertsViewState(
    val pagingData: Flow<PagingData<Alert>>?,
    val readAlertIds: Set<Int>
)
