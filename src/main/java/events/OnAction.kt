package events

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.flow.Flow

/**
 * Collects a view model's one-time actions while the caller stays in composition and hands each
 * one to [block], in order. Collection restarts only when the flow itself changes.
 */
@Composable
fun <T> Flow<T>.onAction(block: suspend (T) -> Unit) {
    LaunchedEffect(this) {
        collect { block(it) }
    }
}
