/*
 * Immutable snapshot of everything the order-details screen draws; a null status hides the status
 * label.
 */
package app.transactions.orderdetails

import com.priletia.feature.transactions.model.TransactionStatus

data class OrderDetailsState(
    val assetClass: String,
    val instrName: String,
    val status: TransactionStatus?,
    val statusTitle: String,
    val details: List<OrderDetailItem>,
    val statusDetails: List<OrderDetailItem>,
)
