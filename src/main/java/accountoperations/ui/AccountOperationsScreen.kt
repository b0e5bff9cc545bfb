/*
 * Gets AccountOperationsViewModel from Hilt for the current ViewModelStoreOwner and collects its
 * uiState as lifecycle-aware state. It then passes that state, the view model and the navigate-up
 * callback to AccountOperationsScreenContent.
 */
package accountoperations.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.priletia.feature.accountoperations.view.args.TransactionArgs

@Composable
fun AccountOperationsScreen(
    args: TransactionArgs,
    navigateUpEvent: () -> Unit
) {
    val viewModel: AccountOperationsViewModel = hiltViewModel()

    // Collection runs only while the lifecycle is at least STARTED, and each new value recomposes
    // this function.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // Now, pass all the clean state and the viewModel itself down
    AccountOperationsScreenContent(
        args = args,
        uiState = uiState,
        viewModel = viewModel,
        navigateUpEvent = navigateUpEvent
    )
}
