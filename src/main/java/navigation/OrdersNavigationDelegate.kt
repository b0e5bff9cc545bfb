package navigation

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.priletia.feature.transactions.model.Order
import com.priletia.feature.transactions.model.Transaction

/**
 * Opens the portfolio's orders and transactions screens in the portfolios container
 * (app.navigation3.TransactionsNavigatorImpl).
 */
interface OrdersNavigationDelegate {
    fun showAllOrders(activity: FragmentActivity)

    fun showTransactionDetails(activity: FragmentActivity, transaction: Transaction)

    fun showTransactionsSearch(activity: FragmentActivity, transactions: List<Transaction>)

    fun showOrderDetails(activity: FragmentActivity, order: Order)

    fun replaceFragment(activity: FragmentActivity, fragment: Fragment, tag: String, @StringRes backstackNameRes: Int)
}
