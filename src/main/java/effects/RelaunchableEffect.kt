package effects

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import kotlinx.coroutines.CoroutineScope

/**
 * Runs [block] like a LaunchedEffect keyed on [keys], and returns a function that runs it again:
 * calling it cancels a run still going and starts a new one (a retry).
 */
@Composable
fun relaunchableEffect(vararg keys: Any?, block: suspend CoroutineScope.() -> Unit): () -> Unit {
    var launches by remember { mutableIntStateOf(0) }
    LaunchedEffect(keys = arrayOf(*keys, launches), block = block)
    return remember { { launches++ } }
}
