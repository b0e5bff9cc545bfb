/*
 * Bridges a flow of actions into a composable, collecting it only while its lifecycle is at least
 * STARTED.
 */
package kg

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * Collects this flow while the lifecycle is at least STARTED and hands each action to [collector].
 */
@Composable
fun <Action> Flow<Action>.OnAction(
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    context: CoroutineContext = Dispatchers.Main.immediate,
    collector: (Action) -> Unit
) {
    // A new flow or lifecycle cancels the old collection and starts a fresh one.
    LaunchedEffect(this, lifecycleOwner.lifecycle) {
        // Dropping below STARTED cancels collection; returning to STARTED collects again.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Main.immediate, the default, skips re-dispatch when already on the main thread.
            withContext(context) {
                this@OnAction.collect(collector)
            }
        }
    }
}
