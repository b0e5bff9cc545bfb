/*
 * Checks TransactionSorter and OrderSorter, each of which takes a list, an ascending flag and a
 * sort type, and returns the list ordered by the field that type selects. The three transactions
 * have distinct dates, names and amounts, with one amount missing. That makes every key give a
 * different order, so a wrong key shows up as a wrong list.
 */
package app.sorting

import app.counting.OrderSortType
import app.counting.TransactionSortType
import com.priletia.feature.transactions.model.Order
import com.priletia.feature.transactions.model.Transaction
import com.priletia.shared.models.formatter.Amount
import org.junit.Assert.assertEquals
import org.junit.Test

/** The sort keys of the investment transactions and orders lists. */
class SortersTest {

    /**
     * Dates 3, 1, 2 and amounts 10, -5 and none, so each key orders a, b and c differently.
     */
    private val a = Transaction(instrName = "Alpha", operationDate = 3L, refNetAmount = Amount(10.0))
    private val b = Transaction(instrName = "Beta", operationDate = 1L, refNetAmount = Amount(-5.0))
    private val c = Transaction(instrName = "Gamma", operationDate = 2L, refNetAmount = null)

    @Test
    fun transactionsSortByTheChosenKeyInEitherDirection() {
        val all = listOf(a, b, c)
        // Ascending by date gives 1, 2, 3, that is b, c, a; descending reverses it to a, c, b.
        assertEquals(listOf(b, c, a), TransactionSorter.sortTransactions(all, true, TransactionSortType.DATE))
        assertEquals(listOf(a, c, b), TransactionSorter.sortTransactions(all, false, TransactionSortType.DATE))
        // Descending by instrument name gives Gamma, Beta, Alpha.
        assertEquals(listOf(c, b, a), TransactionSorter.sortTransactions(all, false, TransactionSortType.INSTRUMENT))
        // A missing amount sorts before every amount when ascending.
        assertEquals(listOf(c, b, a), TransactionSorter.sortTransactions(all, true, TransactionSortType.AMOUNT))
    }

    @Test
    fun ordersSortByGrossAmountAndLimitPrice() {
        val cheap = Order(instrName = "X", refGrossAmount = Amount(1.0), limitPrice = Amount(9.0))
        val dear = Order(instrName = "Y", refGrossAmount = Amount(2.0), limitPrice = Amount(3.0))
        // Descending by gross amount puts dear (2.0) before cheap (1.0), and ascending by limit
        // price also puts dear (3.0) before cheap (9.0), so each sort type reads its own field.
        assertEquals(listOf(dear, cheap), OrderSorter.sortOrders(listOf(cheap, dear), false, OrderSortType.AMOUNT))
        assertEquals(listOf(dear, cheap), OrderSorter.sortOrders(listOf(cheap, dear), true, OrderSortType.PRICE))
    }
}
