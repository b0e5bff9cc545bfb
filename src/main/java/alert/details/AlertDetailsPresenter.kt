/*
 * Turns screen events into the alert details UI state. Connectivity is assumed until a check says
 * otherwise, and each PageLoaded event re-runs the online check. While online, the state carries
 * the alert URL built from the server, the alert id and the locale language. For example, server
 * "s", id "42" and language "en" give "s/alert-retrieval-service/alerts/v1/42?locale=en".
 */
package alert.details

import alert.details.AlertDetailsEvent.PageLoaded
import alert.details.AlertDetailsUiState.Loaded
import alert.details.AlertDetailsUiState.Offline
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import kotlinx.coroutines.flow.Flow
import app.result.LocaleProvider
import network.ConnectivityChecker
import effects.relaunchableEffect

@Composable
internal fun alertDetailsPresenter(
    events: Flow<AlertDetailsEvent>,
    serverUrl: String,
    alertId: String,
    connectivity: ConnectivityChecker,
    localeProvider: LocaleProvider,
): AlertDetailsUiState {
    // Starts as true, so the first composition returns Loaded before any check has run.
    var isConnected by remember { mutableStateOf(true) }

    val checkConnection = relaunchableEffect {
        isConnected = connectivity.isOnline()
    }

    // Keyed on Unit, so the event collection starts once and is not restarted by recomposition.
    LaunchedEffect(Unit) {
        events.collect {
            when (it) {
                PageLoaded -> checkConnection.invoke()
            }
        }
    }

    return if (isConnected) {
        Loaded(
            url = "$serverUrl/$ALERT_API_PATH/$alertId?locale=${localeProvider.getLocale().language}",
        )
    } else Offline
}

const val ALERT_API_PATH = "alert-retrieval-service/alerts/v1"
