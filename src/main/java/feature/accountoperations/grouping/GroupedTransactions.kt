package feature.accountoperations.grouping

import account.search.AccountOperationsUtils
import app.accounts.formatting.AccountTransactionFormatter
import com.priletia.feature.accountoperations.models.Transaction
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * What the detail dialog of an operation shows.
 */
data class TransactionDetail(
    val shortDescription: String?,
    val transactionType: String?,
    val subtitle: String?,
    val amount: String?,
    val bookDate: String?,
    val additionalInformationLines: List<String>?
)

/**
 * One row of a search result: its text, its signed amount and the details it opens.
 */
data class AccountOperationsTransaction(
    val description: String?,
    val amount: String?,
    val transactionDetail: TransactionDetail?
)

/**
 * The transactions of one book date.
 */
data class GroupedTransactions(
    val bookDate: String,
    val groupedTransactions: List<AccountOperationsTransaction>
)

/**
 * Groups the loaded transactions by book date, in the order the dates first appear; within a date
 * the transactions keep their order, under the date's label (Today, Yesterday or the full date; a
 * date that does not read stays as it came). A credit amount gets "+", a debit "-".
 */
fun groupTransactionResults(transactions: List<Transaction>): List<GroupedTransactions> =
    transactions.groupBy { it.bookDate.orEmpty() }
        .map { (bookDate, items) ->
            val label = runCatching { AccountOperationsUtils.getRelativeDateLabel(bookDate) }.getOrDefault(bookDate)
            GroupedTransactions(label, items.map { it.toAccountOperationsTransaction() })
        }

private fun Transaction.toAccountOperationsTransaction(): AccountOperationsTransaction {
    val signedAmount = amount?.let { AccountTransactionFormatter.creditDebitSign(creditDebitIndicator) + formatAmount(it) }
    return AccountOperationsTransaction(
        description = shortDescription ?: transactionType,
        amount = signedAmount,
        transactionDetail = TransactionDetail(
            shortDescription = shortDescription,
            transactionType = transactionType,
            subtitle = counterpartyAccountNumber,
            amount = signedAmount,
            bookDate = bookDate,
            additionalInformationLines = additionalInformationLines
        )
    )
}

private fun formatAmount(amount: Float): String =
    DecimalFormat("###,##0.00", DecimalFormatSymbols(Locale.getDefault())).format(amount)
