/*
 * Hosts the Compose transactions overview inside a Hilt fragment. Hilt fills navigationDelegate
 * when the fragment attaches, which is before onCreateView. onCreateView then passes the delegate
 * and the host activity to TransactionsOverviewScreen inside EmeraldTheme.
 */
package transactions.overview

import navigation.OrdersNavigationDelegate
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.emerald.theme.EmeraldTheme as EmeraldTheme2
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TransactionsOverviewFragment2 : HiltFragment() {

    companion object {
        const val ID = "transactions_overview_fragment"
    }

    @Inject
    lateinit var navigationDelegate: OrdersNavigationDelegate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal to the fragment's view lifecycle rather than the fragment itself, so
            // the composition is released whenever the view is torn down, even if the fragment
            // stays alive.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                EmeraldTheme2 {
                    TransactionsOverviewScreen(
                        activity = requireActivity(),
                        navigationDelegate = navigationDelegate,
                    )
                }
            }
        }
    }
}
