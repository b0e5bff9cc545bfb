/*
 * Builds fixed Order values for previews of the orders screen: one executed buy and one open sell,
 * both equities priced in euros.
 */
package sample

import com.priletia.feature.transactions.model.Order
import com.priletia.shared.models.formatter.Amount

/** Two orders (an executed buy and an open sell) for the orders screen's previews. */
object SampleOrders {
    /**
     * Each call builds new Order objects. Only the open sell sets expirationDate, so the executed
     * buy takes that parameter's default from the Order constructor.
     */
    fun orders(): List<Order> = listOf(
        Order(
            assetClass = "Equity",
            creationDate = 1_767_225_600_000,
            grossAmount = Amount(1_250.0, "EUR"),
            instrName = "Solvay",
            isin = "BE0003470755",
            nature = "Buy",
            natureCode = "BUY",
            quantity = 25.0,
            status = "Executed",
            statusCode = "EXECUTED",
        ),
        Order(
            assetClass = "Equity",
            creationDate = 1_768_435_200_000,
            expirationDate = 1_771_113_600_000,
            grossAmount = Amount(546.0, "EUR"),
            instrName = "AB InBev",
            isin = "BE0974293251",
            nature = "Sell",
            natureCode = "SELL",
            quantity = 10.0,
            status = "Open",
            statusCode = "OPEN",
        ),
    )
}
