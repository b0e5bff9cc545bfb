/*
 * Declares a source that streams paged alerts as a flow.
 */
package app.content.state

import alerts2.Alert
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

interface ItemsSource {

    fun observeState(): Flow<PagingData<Alert>>
}
