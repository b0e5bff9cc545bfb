/*
 * Holds transactions for a date range, with load status and sort settings, and derives the
 * ListState flags from them. A range counts as filtered when it differs from the companion's
 * six-month default. The label formats that range.
 */
package app.transactions.state

import app.counting.TransactionSortType
import app.sorting.TransactionSorter
import com.priletia.feature.transactions.model.Transaction
import numbers.Formatters
import java.time.LocalDate
import state.LoadState
import dates.rangeOf

data class AllTransactionsState(
    val transactions: List<Transaction> = emptyList(),
    val responseState: LoadState = LoadState.DONE,
    val ascending: Boolean = initialAscending,
    val sortingType: TransactionSortType = defaultSortingType,
    val startDate: LocalDate =  defaultStartDate,
    val endDate: LocalDate = defaultEndDate
) : ListState
{

  override val isFiltered: Boolean
    get() = startDate != defaultStartDate || endDate != defaultEndDate

  override val isLoading: Boolean
    get() = responseState == LoadState.DONE || responseState == LoadState.NO_DATA

  override val label: String
    get() = Formatters.toFormattedString(rangeOf(startDate, endDate))

  // Items count only after a completed load: a non-empty list whose responseState is NO_DATA still
  // yields false.
  override val hasItems: Boolean
    get() = transactions.isNotEmpty() && responseState == LoadState.DONE

  val sortedTransactions: List<Transaction>
    get() {
      return TransactionSorter.sortTransactions(transactions, ascending, sortingType)
    }

  companion object {
    const val initialAscending = false
    val defaultSortingType = TransactionSortType.DATE
    /**
     * LocalDate.now() runs once, when the companion initializes, so both default dates stay fixed;
     * a state built later with the defaults still counts as unfiltered.
     */
    val defaultStartDate = LocalDate.now().minusMonths(6)
    val defaultEndDate = LocalDate.now()
  }
}
