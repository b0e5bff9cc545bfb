package transactions.preview

import com.priletia.feature.transactions.model.Transaction

/**
 * Sample transactions for the overview's previews: a buy and a sell of one instrument.
 */
class TransactionsProvider {

    val transactions: List<Transaction> = listOf(
        Transaction(instrName = "Sample Fund A", nature = "Buy", natureCode = "BUY", quantity = 10.0, operationDate = 1_700_000_000_000),
        Transaction(instrName = "Sample Fund A", nature = "Sell", natureCode = "SELL", quantity = 4.0, operationDate = 1_702_000_000_000),
    )

    companion object {
        val instance = TransactionsProvider()
    }
}
