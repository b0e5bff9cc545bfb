package app.ui.widgets

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.emerald.theme.EmeraldTheme

// A 1dp divider in the theme's divider colour: a full-height line when vertical, else a full-width one.
@Composable
fun emeraldDivider(modifier: Modifier = Modifier, vertical: Boolean = false) {
    val lineModifier = if (vertical) {
        modifier.fillMaxHeight().width(1.dp)
    } else {
        modifier.fillMaxWidth().height(1.dp)
    }
    Divider(modifier = lineModifier, color = EmeraldTheme.colors.controlHighlight)
}
