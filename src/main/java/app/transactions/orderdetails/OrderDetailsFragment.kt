/*
 * Hosts the order details screen in a fragment by returning a ComposeView that renders it inside
 * the Emerald theme.
 */
package app.transactions.orderdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.emerald.theme.EmeraldTheme as EmeraldTheme2

class OrderDetailsFragment : BaseFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, so it follows
            // the fragment's view, not the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                EmeraldTheme2 {
                    // requireActivity throws if the fragment is not attached to an activity.
                    OrderDetailsScreen(activity = requireActivity())
                }
            }
        }

    companion object {
        /**
         * Fixed string key identifying this fragment.
         */
        const val ID = "order_details_fragment"
    }
}
