/*
 * Hosts the transaction details presenter inside a Hilt view model. The transaction is read once
 * from saved state when the view model is built. Each uiState composition then hands the presenter
 * the analytics helper, the incoming event flow and the navigation action channel.
 */
package transactiondetails

import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import app.channels.ActionFlow
import kg.ComposeViewModel
import com.priletia.feature.transactions.model.Transaction
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@HiltViewModel
internal class TransactionDetailsComposeViewModel @Inject constructor(
    private val transactionDetailAnalytics: TransactionDetailAnalytics,
    savedStateHandle: SavedStateHandle,
) : ComposeViewModel<TransactionDetailsState, TransactionDetailsEvent, TransactionDetailsNavigation>() {

    /**
     * Construction throws if the argument is absent, so whatever opens this screen must put a
     * Transaction under ARG_TRANSACTION.
     */
    private val transaction = savedStateHandle.get<Transaction>(ARG_TRANSACTION)
        ?: error("$ARG_TRANSACTION missing")

    companion object {
        const val ARG_TRANSACTION = "ARG_TRANSACTION"
    }

    @Composable
    override fun uiState(
        events: Flow<TransactionDetailsEvent>,
        action: ActionFlow<TransactionDetailsNavigation>,
    ): TransactionDetailsState {
        return transactionDetailsPresenter(transactionDetailAnalytics, transaction, events, action)
    }
}
