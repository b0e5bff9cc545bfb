/*
 * Events the details UI sends up; copying carries the ISIN text.
 */
package transactiondetails

internal sealed interface TransactionDetailsEvent {
    data class CopyIsin(val isin: String) : TransactionDetailsEvent
}
