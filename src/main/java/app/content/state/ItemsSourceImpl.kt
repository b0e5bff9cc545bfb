/*
 * Builds a paging flow of alerts, fetching them from the alert service in pages of twenty.
 */
package app.content.state

import alerts2.Alert
import alerts3.AlertService
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.alert.paging.AlertsPagingSource
import kotlinx.coroutines.flow.Flow

class ItemsSourceImpl(private val service: AlertService) :
    ItemsSource {

    override fun observeState(): Flow<PagingData<Alert>> {
        return Pager(
            config = PagingConfig(pageSize = 20),
            pagingSourceFactory = { AlertsPagingSource(service) }
        ).flow
    }
}
