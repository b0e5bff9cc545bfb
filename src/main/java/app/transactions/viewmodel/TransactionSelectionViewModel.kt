/*
 * Keeps either a selected transaction or a selected order, never both, with the setters private so
 * the two methods stay the only way to change them.
 */
package app.transactions.viewmodel

import androidx.lifecycle.ViewModel
import com.priletia.feature.transactions.model.Order
import com.priletia.feature.transactions.model.Transaction

/**
 * Viewmodel holding the selected transaction or order.
 */
class TransactionSelectionViewModel : ViewModel() {

    var selectedTransaction: Transaction? = null
        private set
    var selectedOrder: Order? = null
        private set

    /**
     * Choosing a transaction clears any selected order.
     */
    fun selectTransaction(transactions: Transaction){
        selectedTransaction = transactions
        selectedOrder = null
    }

    /**
     * Choosing an order clears any selected transaction.
     */
    fun selectOrder(orders: Order){
        selectedTransaction = null
        selectedOrder = orders
    }

}
