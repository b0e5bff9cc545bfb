/*
 * A Hilt-injected fragment that draws the transaction details screen as Compose content inside the
 * app theme. It passes its activity down so the screen can use the clipboard and show toasts.
 */
package transactiondetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import app.emerald.theme.EmeraldTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TransactionDetailsFragment : TransactionDetailsBaseFragment() {

    companion object {
        const val ID = "transaction_details_fragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Keeps the composition until the view tree's lifecycle is destroyed, so the content
            // is disposed together with the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                EmeraldTheme {
                    TransactionDetailsScreen(activity = requireActivity())
                }
            }
        }
    }
}
