/*
 * Renders the alert details state. It collects the view model's state with lifecycle awareness.
 * When offline, it shows a full-width error message with a retry button, and retry sends
 * PageLoaded so the presenter checks connectivity again. When loaded, it hosts a web view whose
 * client reports the visible page through onPageLoaded and routes links.
 */
package alert.details

import alert.details.AlertDetailsEvent.PageLoaded
import alert.details.AlertDetailsUiState.Loaded
import alert.details.AlertDetailsUiState.Offline
import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.priletia.core.resources.R
import com.priletia.shared.ui.widget.AbnWebView
import info.widgets.FullScreenInfoView
import info.widgets.MessageState

@Composable
internal fun AlertDetailsScreen(
    viewModel: AlertDetailsViewModel,
    onPageLoaded: () -> Unit,
) {
    // Collection follows the lifecycle, so state updates are only read while the screen is at
    // least started.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    AlertDetailsContent(
        uiState = uiState,
        onPageLoaded = onPageLoaded,
        onRetryLoad = { viewModel.sendEvent(PageLoaded) },
    )
}

@Composable
internal fun AlertDetailsContent(
    uiState: AlertDetailsUiState,
    onPageLoaded: () -> Unit,
    onRetryLoad: () -> Unit,
) {
    when (uiState) {
        // This state is Offline, so the retry button's only effect is a new connectivity check;
        // the URL is rebuilt when the presenter reports online again.
        Offline -> {
            FullScreenInfoView(
                type = MessageState.ErrorState,
                modifier = Modifier.fillMaxWidth(),
                description = stringResource(id = R.string.no_internet_connection_message),
                primaryLabel = stringResource(id = R.string.generic_button_retry),
                primaryAction = { onRetryLoad() },
            )
        }
        is Loaded -> {
            // The factory runs once when the view is created, so the client keeps the Loaded state
            // present at that moment. The update block runs after creation and whenever uiState
            // changes, and loads the current URL each time.
            AndroidView(
                modifier = Modifier.testTag("ALERT_DETAILS_TAG"),
                factory = { context: Context ->
                    AbnWebView(context).apply {
                        webViewClient = AlertWebViewClient(
                            onPageLoaded = onPageLoaded,
                            uiState = uiState,
                            context = context,
                        )
                    }
                },
                update = { webView -> webView.loadUrl(uiState.url) },
            )
        }
    }
}
