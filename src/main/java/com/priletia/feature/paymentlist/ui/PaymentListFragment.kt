/*
 * Shows a payment list as a themed Compose screen. The content receives the feature toggles, an
 * availability flag from delegate, and a click callback that opens a screen through delegate with
 * the host activity.
 */
package com.priletia.feature.paymentlist.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import paymentlistbase.BaseFragment
import feature.paymentlist.composables.PaymentListContent
import app.navigation4.ActivityLauncher
import app.emerald.theme.applyEmeraldTheme
import app.transactions.FeatureToggles

class PaymentListFragment : BaseFragment() {
    lateinit var toggles: FeatureToggles
    /**
     * Both lateinit fields must be set before the content is composed, or reading them throws.
     */
    lateinit var delegate: ActivityLauncher

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                applyEmeraldTheme {
                    // isAvailable is computed inside the composition, so each recomposition of
                    // this scope calls delegate again.
                    PaymentListContent(
                        toggles = toggles,
                        isAvailable = delegate.isAvailable(requireContext()),
                        onItemClicked = { delegate.openScreen(it, requireActivity()) }
                    )
                }
            }
        }
    }
}
