package placeholder

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Empty content that only takes the space its modifier gives it. */
@Composable
fun Placeholder(modifier: Modifier = Modifier) {
    Spacer(modifier)
}
