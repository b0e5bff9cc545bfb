package accountoperations.ui

import com.priletia.feature.accountoperations.models.Search
import com.priletia.feature.accountoperations.models.Transaction
import kotlinx.coroutines.flow.Flow
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems

/**
 * Data class representing data related to search operations.
 *
 * @property searchQuery The current search query.
 * @property tempSearchResults The temporary search results, if available.
 * @property searchResults The final search results, if available.
 * @property ids The IDs associated with the search.
 * @property search The search parameters and query information.
 * @property triggerSearch Indicates whether a search should be triggered.
 * @property searchingState The current state of the search operation.
 * @property amountOfResults The total number of results found in the search.
 */
data class SearchData(
    val searchQuery: String = "",
    val tempSearchResults: Flow<PagingData<Transaction>>? = null,
    val searchResults: LazyPagingItems<Transaction>? = null,
    val ids: Ids = Ids(),
    val search: Search = Search(),
    val triggerSearch: Boolean = false,
    val searchingState: ResultRetentionPolicy? = null,
    val amountOfResults: Int? = null
)
