/*
 * Hosts the orders screen in a fragment: onCreateView returns a ComposeView whose content wraps
 * OrdersScreen in the Emerald theme and hands it the host activity and navigationDelegate.
 */
package orders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import navigation.OrdersNavigationDelegate
import app.emerald.theme.applyEmeraldTheme

class OrdersFragment : BaseOrdersFragment() {

    /**
     * Must be set before composition runs; reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navigationDelegate: OrdersNavigationDelegate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Keeps the composition alive until the view tree's lifecycle owner is destroyed, not
            // merely when the view detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                applyEmeraldTheme {
                    val activity = requireActivity()
                    OrdersScreen(
                        activity = activity,
                        navigationDelegate = navigationDelegate
                    )
                }
            }
        }
    }

    companion object {
        const val ID = "orders_fragment"
    }
}
