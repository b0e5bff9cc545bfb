/*
 * Hosts the pending-transactions Compose screen in a Hilt fragment. onCreateView returns a
 * ComposeView whose content builds a PendingTransactionsViewModel and renders the screen in
 * EmeraldTheme. The view model's default arguments carry the global account id from the
 * activity-scoped AccountsOverviewViewModel. The screen writes its list count back into that view
 * model's countState, so the shared view model is both the input and the output of this fragment.
 */
package app.hilt.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.viewmodel.MutableCreationExtras
import app.emerald.theme.EmeraldTheme
import dagger.hilt.android.AndroidEntryPoint
import viewmodel2.AccountsOverviewViewModel
import pendingtransactions.PendingTransactionsScreen
import pendingtransactions.PendingTransactionsViewModel

@AndroidEntryPoint
class PendingTransactionFragment : HiltFragmentBase() {

    /**
     * Scoped to the activity, so the accounts read here and the countState written below live on
     * the activity's instance.
     */
    private val globalViewModel by activityViewModels<AccountsOverviewViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ) = ComposeView(requireContext()).apply {
        // The composition is disposed when the view tree's lifecycle owner is destroyed, not when
        // the ComposeView is detached.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // The global account id reaches the view model through its default arguments
            val viewModel by viewModels<PendingTransactionsViewModel>(
                extrasProducer = {
                    MutableCreationExtras(defaultViewModelCreationExtras).apply {
                        set(
                            DEFAULT_ARGS_KEY,
                            bundleOf("GLOBAL_ACCOUNT_ID" to globalViewModel.accounts?.globalAccountId)
                        )
                    }
                }
            )
            EmeraldTheme {
                PendingTransactionsScreen(
                    viewModel = viewModel,
                    // The count of the account's pending payments: the transactions overview's tab badge.
                    updateListCount = { globalViewModel.countState.value = it },
                    navigateToDetails = {},
                )
            }
        }
    }
}
