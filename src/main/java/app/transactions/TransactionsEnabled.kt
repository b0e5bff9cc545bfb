/*
 * Transactions count as enabled when either the transactions toggle or the orders toggle is on.
 */
package app.transactions

fun FeatureToggles.transactionsEnabled(): Boolean {
  return portfoliosPageTransactionsTransactions || portfoliosPageTransactionsOrders
}
