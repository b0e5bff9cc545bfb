package accountoperations.ui

import com.priletia.feature.accountoperations.models.Transaction
import kotlinx.coroutines.flow.Flow
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems

/**
 * Represents the various statuses that the search operation can have at any moment regarding searching and filtering.
 * This sealed interface defines different states that the search operation can transition between,
 * including idle, searching, loaded, and error states. It also includes several nested data classes that provide more
 * detailed information about the specific state, such as error source, search results, and recent search queries.
 */
sealed interface SearchState {

    /**
     * Represents the state where no search operation is currently active.
     */
    object Idle : SearchState

    /**
     * Represents the state where the app is currently searching
     *
     * @property searchingState The current searching state.
     * @property paginatedSearchResults The results of the search operation, if available.
     * @property recentSearchQueries The pair of recent search queries.
     */
    data class Searching(
        val searchingState: ResultRetentionPolicy? = null,
        val paginatedSearchResults: LazyPagingItems<Transaction>? = null,
        val recentSearchQueries: Pair<String?, String?> = Pair(
            null, null
        ),
    ) : SearchState

    /**
     * Represents the state where the search operation has finished successfully.
     *
     * @property searchResults The results of the search operation, if available.
     * @property amountOfResults The total number of filtered results, if available.
     */
    data class Loaded(
        val searchResults: Flow<PagingData<Transaction>>? = null,
        val amountOfResults: Int? = null
    ) : SearchState

    /**
     * Represents the state where some error occurred while searching.
     *
     * @property errorSource The source of the error.
     */
    data class Error(
        val errorSource: ErrorSource = ErrorSource.SEARCH_INPUT
    ) : SearchState


    /**
     * Represents the initial state of the search operation.
     *
     * @property recentSearchQueries The pair of recent search queries.
     */
    data class Initial(
        val recentSearchQueries: Pair<String?, String?> = Pair(null, null)
    ) : SearchState

}
