/*
 * Connects the presenter to the ComposeViewModel base: the composable uiState receives the event
 * flow and hands it, together with the injected repository and secure storage, to
 * accountOperationsPresenter.
 */
package accountoperations.ui

import androidx.compose.runtime.Composable
import accountoperations.repository.TransactionsRepositoryImpl
import storage.prefs.SecureStorage
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kg.ComposeViewModel

/**
 * The type arguments give the view state, the event type FilterAction that the presenter collects,
 * and Any as the action type.
 */
class AccountOperationsViewModel(
    private val accountOperationsSearchRepositoryImpl: TransactionsRepositoryImpl,
    private val preferences: SecureStorage,
) : ComposeViewModel<AccountOperationsViewState, FilterAction, Any>() {

    /**
     * Each call builds the state through the presenter, so all screen state lives in its
     * remembered holders.
     */
    @Composable
    override fun uiState(events: Flow<FilterAction>, action: Channel<Any>): AccountOperationsViewState =
        accountOperationsPresenter(
            events = events,
            repository = accountOperationsSearchRepositoryImpl,
            preferences = preferences
        )
}
