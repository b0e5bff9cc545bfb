/*
 * Shows a disclaimer screen in Compose. The fragment builds a ComposeView, creates a view model
 * seeded with the "DISCLAIMER" string from its own arguments, and renders the screen inside the
 * Emerald theme. The fragment holds no state of its own, so data flows from the arguments to the
 * view model and then to the screen.
 */
package app.opinion2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.viewmodel.MutableCreationExtras
import app.disclaimer.OpinionDisclaimerViewModel
import app.disclaimer.OpinionDisclaimerScreen
import app.emerald.theme.EmeraldTheme as applyEmeraldTheme

class OpinionDisclaimerFragment : BaseHiltListFragment() {

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    return ComposeView(requireContext()).apply {
      // Ties disposal of the composition to the lifecycle of the fragment's view, so it is torn
      // down with that view rather than when the window detaches.
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent {
        // The disclaimer text is handed to the view model's SavedStateHandle as default args
        val viewModel by viewModels<OpinionDisclaimerViewModel>(extrasProducer = {
          MutableCreationExtras(defaultViewModelCreationExtras).apply {
            set(DEFAULT_ARGS_KEY, bundleOf("DISCLAIMER" to arguments?.getString("DISCLAIMER")))
          }
        })
        applyEmeraldTheme {
          OpinionDisclaimerScreen(viewModel)
        }
      }
    }
  }

  companion object {

    const val ID = "opinion_disclaimer_fragment"
  }


}
