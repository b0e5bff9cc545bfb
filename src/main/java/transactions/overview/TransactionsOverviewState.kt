/*
 * States of the transactions overview screen: initial, loading, loaded with transactions and an
 * optional service type, or failed for a portfolio ID.
 */
package transactions.overview

import app.investments.portfolio.ServiceType
import com.priletia.feature.transactions.model.Transaction

sealed interface TransactionsOverviewState {
    object InitialState : TransactionsOverviewState
    object LoadingState : TransactionsOverviewState

    data class Loaded(
        val transactions: List<Transaction>,
        val serviceType: ServiceType?
    ) : TransactionsOverviewState

    data class Error(val portfolioID: String) : TransactionsOverviewState
}
