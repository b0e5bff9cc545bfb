package app.alert.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.emerald.theme.EmeraldTheme

@Composable
internal fun AlertItemsHeader(
    title: String,
    modifier: Modifier = Modifier
) {
    Text(
        modifier = modifier,
        text = title,
        style = EmeraldTheme.typography.heading,
        color = EmeraldTheme.colors.textHeader
    )
}
