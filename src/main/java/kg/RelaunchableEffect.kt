/*
 * Wraps LaunchedEffect with a restart key that the returned callback bumps to rerun the effect.
 */
package kg

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import kotlinx.coroutines.CoroutineScope

/**
 * Runs [block] like [LaunchedEffect] and returns a callback that restarts it.
 */
@SuppressLint("ComposableNaming")
@Composable
fun RelaunchableEffect(
    vararg keys: Any?,
    block: suspend CoroutineScope.() -> Unit,
): () -> Unit {
    var count by remember { mutableStateOf(0) }

    // Any change to count cancels the running block and launches it again.
    LaunchedEffect(count, *keys, block = block)

    // Incrementing the state recomposes, which relaunches the effect.
    return { count++ }
}
