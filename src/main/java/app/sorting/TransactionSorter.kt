/*
 * Sorts transactions by the field that the chosen TransactionSortType names, in either direction,
 * through sortedBySelector. Each type reads one nullable key through a private accessor.
 */
package app.sorting

import app.counting.TransactionSortType
import app.ui.focus.sortedBySelector
import com.priletia.feature.transactions.model.Transaction

internal object TransactionSorter {
    private fun transactionTimestamp(transaction: Transaction): Long? = transaction.operationDate
    private fun transactionInstrument(transaction: Transaction): String? = transaction.instrName
    /**
     * The amount sort uses the net reference amount.
     */
    private fun transactionAmount(transaction: Transaction): Double? = transaction.refNetAmount?.value
    /**
     * Despite its name, this returns the execution price, and it is the key for the PRICE sort
     * type.
     */
    private fun transactionBaseAmount(transaction: Transaction): Double? = transaction.executionPrice?.value
    private fun transactionQuantity(transaction: Transaction): Double? = transaction.quantity

    /**
     * The when is exhaustive without an else branch, so adding a TransactionSortType constant
     * requires adding its key here.
     */
    fun sortTransactions(
        transactions: List<Transaction>,
        ascending: Boolean,
        sortingType: TransactionSortType
    ) = when (sortingType) {
        TransactionSortType.DATE -> transactions.sortedBySelector(ascending) { transaction -> transactionTimestamp(transaction) }
        TransactionSortType.INSTRUMENT -> transactions.sortedBySelector(ascending) { transaction -> transactionInstrument(transaction) }
        TransactionSortType.AMOUNT -> transactions.sortedBySelector(ascending) { transaction -> transactionAmount(transaction) }
        TransactionSortType.PRICE -> transactions.sortedBySelector(ascending) { transaction -> transactionBaseAmount(transaction) }
        TransactionSortType.QUANTITY -> transactions.sortedBySelector(ascending) { transaction -> transactionQuantity(transaction) }
    }
}
