package com.priletia.feature.navigation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.f
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import analytics.events.MenuScreenTracker
import app.ui.hilt.HiltFragment
import navigationcompose.NavigationListContent
import app.cytanix.flow.SignFlowHost
import app.emerald.theme.applyEmeraldTheme

/**
 * Both lateinit fields must be assigned before the content composes. Composition and the callbacks
 * below read them and throw if they are unset.
 */
class NavigationListFragment : HiltFragment() {
    lateinit var navigationListAnalytics: MenuScreenTracker

    lateinit var delegate: SignFlowHost


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.c_2)
            setContent {
                applyEmeraldTheme {
                    // The callbacks call requireActivity() only when they fire. One that fires
                    // after the fragment has detached from its activity throws
                    // IllegalStateException.
                    NavigationListContent(
                        modifier = Modifier.f(),
                        navManager = delegate,
                        onNavigate = { id, event ->
                            delegate.handleResult(id, requireActivity())
                            navigationListAnalytics.menuScreenEvents(event)
                        },
                        onBack = { delegate.attach(requireActivity()) }
                    )
                }
            }
        }
    }
}
