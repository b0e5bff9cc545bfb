package presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import kotlinx.coroutines.CoroutineScope

/**
 * Runs [block] when first composed and again each time the returned function is called (or a key changes).
 */
@Composable
fun relaunchableEffect(vararg keys: Any?, block: suspend CoroutineScope.() -> Unit): () -> Unit {
    var launches by remember { mutableIntStateOf(0) }
    LaunchedEffect(*keys, launches) { block() }
    return { launches++ }
}
