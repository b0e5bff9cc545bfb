package navigation

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.priletia.feature.transactions.model.Order
import com.priletia.feature.transactions.model.Transaction

/**
 * How the investment transactions and orders screens move on inside the portfolios screen
 * (TransactionsNavigatorImpl): each next screen replaces the current one in the portfolios
 * container and adds one back-stack entry named by a string resource.
 */
interface OrdersNavigationDelegate {

    fun showAllOrders(activity: FragmentActivity)

    fun showTransactionDetails(activity: FragmentActivity, transaction: Transaction)

    fun showTransactionsSearch(activity: FragmentActivity, transactions: List<Transaction>)

    fun showOrderDetails(activity: FragmentActivity, order: Order)

    fun replaceFragment(activity: FragmentActivity, fragment: Fragment, tag: String, @StringRes backstackNameRes: Int)

    /** The same as replaceFragment, under the names the transactions list screens use. */
    fun navigate(activity: FragmentActivity, fragment: Fragment, tag: String, @StringRes title: Int) =
        replaceFragment(activity, fragment, tag, title)

    fun navigateTo(activity: FragmentActivity, fragment: Fragment, tag: String, @StringRes labelResource: Int) =
        replaceFragment(activity, fragment, tag, labelResource)

    fun openTransactionDetails(activity: FragmentActivity, transaction: Transaction) =
        showTransactionDetails(activity, transaction)

    fun openOrderDetails(activity: FragmentActivity, order: Order) =
        showOrderDetails(activity, order)
}
