/*
 * Draws a thin horizontal rule in the theme's controlHighlight colour, placed inside EmeraldTheme
 * so the colour comes from that theme.
 */
package app.ui.widgets

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.emerald.theme.Space_2 as DefaultSpacing
import app.emerald.theme.EmeraldTheme

// Full-width 1dp divider; when indent is set it is inset horizontally by the default spacing.
@Composable
fun EmeraldDivider(modifier: Modifier = Modifier,indent: Boolean = true){
    EmeraldTheme {
        // Start and end use the same inset, so the rule stays centred; with indent false both
        // sides are zero.
        val startPadding = if (indent) DefaultSpacing else 0.dp
        val endPadding = if (indent) DefaultSpacing else 0.dp
        // The caller's modifier is applied first; the padding added after the width and height
        // shortens the drawn line inside the full-width slot without changing its height.
        val dividerModifier = modifier.fillMaxWidth().height(1.dp)
        Divider(
            modifier = dividerModifier
                .padding(start = startPadding, end = endPadding),
            color = EmeraldTheme.colors.controlHighlight
        )
    }
}
