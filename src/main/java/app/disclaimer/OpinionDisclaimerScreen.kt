/*
 * Shows the disclaimer text and sends Acknowledged on every composition while loaded. The
 * collector acts only on the first.
 */
package app.disclaimer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import taltedex.disclaimer.OpinionDisclaimer

@Composable
fun OpinionDisclaimerScreen(viewModel: OpinionDisclaimerViewModel) {
  val state by viewModel.ui.collectAsStateWithLifecycle()
  when (state) {
    is DisclaimerState.Loaded -> viewModel.sendEvent(DisclaimerEvent.Acknowledged)
  }
  OpinionDisclaimer((state as DisclaimerState.Loaded).disclaimer)
}
