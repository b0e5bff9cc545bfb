/*
 * Hosts the disclaimer screen. It gets its view model from Hilt, collects the UI state with
 * lifecycle awareness, forwards every UI event to the view model and opens the asset class when a
 * Proceed action arrives.
 */
package app.taltedex.disclaimerge

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.investments.opinion.OpinionNavigator
import com.priletia.shared.investments.model.AssetClass
import events.onAction

@Composable
fun disclaimerGEScreen(navigationDelegate: OpinionNavigator,
                       activity: FragmentActivity,
                       assetClass: AssetClass?
) {
    val viewModel: DisclaimerGEViewModel = hiltViewModel()
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Proceed is the only action, and the collector sends it on Submit, so navigation happens
    // after the user agrees.
    viewModel.actionFlow.onAction {
        when(it) {
            DisclaimerGEAction.Proceed -> {
                navigationDelegate.openAssetClass(activity, assetClass)
            }
        }
    }
    DisclaimerGEContent(uiState) {
        viewModel.sendEvent(it)
    }
}
