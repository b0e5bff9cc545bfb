/*
 * Builds a menu screen entirely in Compose inside a ComposeView themed by applyEmeraldTheme. Item
 * clicks go to delegate.handleResult with the host activity and are then reported to
 * navigationListAnalytics. The mobile confirmation action calls delegate.attach. Both lateinit
 * fields must be assigned before the content is composed, or reading them throws.
 */
package com.priletia.feature.navigation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import analytics.events.MenuScreenTracker
import app.ui.hilt.HiltFragment
import navigation.NavigationListContent
import app.cytanix.flow.SignFlowHost
import app.emerald.theme.applyEmeraldTheme

class NavigationListFragment : HiltFragment() {
    lateinit var navigationListAnalytics: MenuScreenTracker

    lateinit var delegate: SignFlowHost


    /**
     * The inflater and container are unused, and the returned ComposeView is the fragment's whole
     * view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // This frees the composition when the view tree's lifecycle is destroyed, rather than
            // when the view detaches from its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                applyEmeraldTheme {
                    NavigationListContent(
                        modifier = Modifier.fillMaxSize(),
                        delegate = delegate,
                        onItemClicked = { id, event ->
                            delegate.handleResult(id, requireActivity())
                            navigationListAnalytics.trackMenuScreenEvent(event)
                        },
                        onMobileConfirmationClicked = { delegate.attach(requireActivity()) }
                    )
                }
            }
        }
    }
}
