/*
 * Bundles an optional paged opinion stream with a header-visibility flag.
 */
package app.tags

import androidx.paging.PagingData
import app.opinion.Opinion
import kotlinx.coroutines.flow.Flow

data class OpinionsState(
    val pagingData: Flow<PagingData<Opinion>>?,
    val showOpinionHeader: Boolean
)
