/*
 * Hosts a Compose screen inside a fragment and wires its two navigation events. onCreateView
 * builds a ComposeView whose themed content hands up-navigation to the NavController found from
 * that view, and scanner navigation to the injected delegate with this fragment. The injected
 * analytics records a close in onDestroy.
 */
package com.priletia.feature.qrcodelogin.ui.obtanix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.emerald.theme.EmeraldTheme
import androidx.navigation.Navigation
import javax.inject.Inject
import obtanix.HiltObtaNixFragment
import obtanix.ObtaNixAnalytics
import obtanix.ObtaNixScreen
import qrlogin.navigation.FragmentVisitor

class ObtaNixFragment : HiltObtaNixFragment() {
    @Inject
    lateinit var qrCodeLoginNavigationDelegate: FragmentVisitor

    @Inject
    lateinit var analytics: ObtaNixAnalytics

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, so it lives
            // as long as the fragment's view rather than the window attachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ThemedContent(this@apply, this@ObtaNixFragment)
            }
        }
    }

    /** The close is tracked once, when the fragment itself goes, not on a configuration change. */
    override fun onDestroy() {
        // With no attached activity, the check is not true either, so the close is tracked then as
        // well.
        if (activity?.isChangingConfigurations != true) {
            analytics.trackClose()
        }
        super.onDestroy()
    }
}

/**
 * Wraps the screen in the app theme so the composables below it pick up its styling.
 */
@Composable
private fun ThemedContent(
    view: ComposeView,
    fragment: ObtaNixFragment
) {
    EmeraldTheme {
        SigningContent(
            view = view,
            fragment = fragment
        )
    }
}

@Composable
private fun SigningContent(
    view: ComposeView,
    fragment: ObtaNixFragment
) {
    // The NavController is looked up from the view only when up-navigation is requested, not when
    // the content is composed.
    val modifier = Modifier.fillMaxSize()
    ObtaNixScreen(
        modifier = modifier,
        navigateUpEvent = { Navigation.findNavController(view).navigateUp() },
        navigateToScanner = { fragment.qrCodeLoginNavigationDelegate.visitObtaNix(fragment) }
    )
}
