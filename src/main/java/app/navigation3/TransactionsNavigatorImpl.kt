/*
 * Navigates among order and transaction screens. Each show method builds its fragment, attaches
 * its model through withArguments under a fixed key, and hands it to replaceFragment with a tag
 * and a back-stack name resource. replaceFragment hides other fragments, replaces the portfolio
 * container content and adds a back-stack entry in one transaction, so going back reverses the
 * hiding and the replacement together.
 */
package app.navigation3

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import navigation.OrdersNavigationDelegate
import app.ui.focus.withArguments
import app.ui2.withSlideAnimations
import app.transactions.orderdetails.OrderDetailsFragment
import com.priletia.core.resources.R
import com.priletia.feature.transactions.model.Order
import com.priletia.feature.transactions.model.Transaction
import orders.OrdersFragment
import portfolio.ids.PortfolioFrameIds
import transactiondetails.TransactionDetailsFragment
import transactions.search.TransactionsSearchFragment

/** A navigator that navigates between the transactions fragments. */
class TransactionsNavigatorImpl : OrdersNavigationDelegate {

	override fun showAllOrders(activity: FragmentActivity) {
		replaceFragment(
			activity = activity,
			fragment = OrdersFragment(),
			tag = "orders_fragment",
			backstackNameRes = R.string.investments_all_orders,
		)
	}

	override fun showTransactionDetails(
		activity: FragmentActivity,
		transaction: Transaction,
	) {
		// The keys ARG_TRANSACTION, ARG_TRANSACTIONS and ARG_ORDER are inline literals, so each
		// receiving fragment must read exactly the same string.
		replaceFragment(
			activity = activity,
			fragment = TransactionDetailsFragment().withArguments("ARG_TRANSACTION" to transaction),
			tag = "transaction_details_fragment",
			backstackNameRes = R.string.investments_transactions_transaction_details_title,
		)
	}

	override fun showTransactionsSearch(
		activity: FragmentActivity,
		transactions: List<Transaction>,
	) {
		replaceFragment(
			activity = activity,
			fragment = TransactionsSearchFragment().withArguments(
				"ARG_TRANSACTIONS" to transactions,
			),
			tag = "transactions_search_fragment",
			backstackNameRes = R.string.portfolio_transactions,
		)
	}

	override fun showOrderDetails(
		activity: FragmentActivity,
		order: Order,
	) {
		replaceFragment(
			activity = activity,
			fragment = OrderDetailsFragment().withArguments("ARG_ORDER" to order),
			tag = "order_details_fragment",
			backstackNameRes = R.string.investments_transactions_order_details_title,
		)
	}

	override fun replaceFragment(
		activity: FragmentActivity,
		fragment: Fragment,
		tag: String,
		@StringRes backstackNameRes: Int,
	) {
		activity.supportFragmentManager.beginTransaction().apply {
			withSlideAnimations()

			// Fragments whose tag equals the incoming fragment's own tag stay visible and all
			// others are hidden. The tag argument only labels the new fragment in replace.
			activity.supportFragmentManager.fragments.forEach { existingFragment ->
				if (existingFragment.tag != fragment.tag) {
					hide(existingFragment)
				}
			}

			replace(PortfolioFrameIds.portfoliosFrameId, fragment, tag)
			addToBackStack(activity.getString(backstackNameRes))
			commit()
		}
	}
}
