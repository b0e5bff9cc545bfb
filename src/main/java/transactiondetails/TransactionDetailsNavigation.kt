/*
 * One-shot actions the presenter sends to the screen, here reporting a copied ISIN.
 */
package transactiondetails

internal sealed interface TransactionDetailsNavigation {
    data class ShowCopiedIsin(val isin: String) : TransactionDetailsNavigation
}
