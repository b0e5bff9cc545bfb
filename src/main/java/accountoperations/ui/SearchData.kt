package accountoperations.ui

import com.priletia.feature.accountoperations.models.Search
import com.priletia.feature.accountoperations.models.Transaction
import dk.f_2
import f2.T_2
import g2.a_2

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
    val tempSearchResults: f_2<T_2<Transaction>>? = null,
    val searchResults: a_2<Transaction>? = null,
    val ids: Ids = Ids(),
    val search: Search = Search(),
    val triggerSearch: Boolean = false,
    val searchingState: ResultRetentionPolicy? = null,
    val amountOfResults: Int? = null
)
