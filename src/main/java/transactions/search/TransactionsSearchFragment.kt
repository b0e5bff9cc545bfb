/*
 * Hosts the transactions search screen inside a fragment. onCreateView returns a ComposeView that
 * draws TransactionsSearchScreen inside the Emerald theme. It passes the host activity, the
 * navigation delegate and a back action that pops the activity's fragment back stack.
 */
package transactions.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import app.emerald.theme.EmeraldTheme as EmeraldTheme2
import navigation.OrdersNavigationDelegate

internal class TransactionsSearchFragment : Hilt_TransactionsSearchFragment() {

    /**
     * Must be assigned before onCreateView runs, since reading an unset lateinit property throws.
     */
    lateinit var navigationDelegate: OrdersNavigationDelegate

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, tying it to
            // the fragment's view rather than the fragment.
            setViewCompositionStrategy(androidx.compose.ui.platform.ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                EmeraldTheme2 {
                    // The back lambda is remembered with the fragment as key, so every
                    // recomposition passes the same instance.
                    TransactionsSearchScreen(
                        activity = requireActivity(),
                        navigationDelegate = navigationDelegate,
                        popBackStack = remember(this@TransactionsSearchFragment) {
                            { requireActivity().supportFragmentManager.popBackStack() }
                        }
                    )
                }
            }
        }
    }

    companion object {

        const val ID = "transactions_search_fragment"
    }
}
