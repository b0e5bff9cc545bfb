/*
 * Shows a full-screen error state with an illustration, a title, a subtitle and a refresh button
 * that runs a caller-supplied callback. Error composes ErrorBody above RefreshButton inside a
 * centered, padded column. The caller's modifier applies only to that outer column. None of the
 * three functions holds state, so any retry or reload logic lives with whoever passes onRefresh.
 */
package app.buysell.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.emerald.theme.EmeraldTheme
import app.emerald.theme.SpacingTokens
import com.priletia.core.resources.R
import component.text.Text

@Composable
fun Error(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    onRefresh: () -> Unit
) {
    Column(
        modifier = modifier.padding(SpacingTokens.space_2),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The body gets a fresh Modifier instead of the caller's, so its fixed 180dp top inset
        // always pushes the content down; the outer column's space_2 padding adds to this body's
        // own space_2 side insets.
        ErrorBody(
            title = title,
            subtitle = subtitle,
            modifier = Modifier.padding(
                start = SpacingTokens.space_2,
                top = 180.dp,
                end = SpacingTokens.space_2,
                bottom = SpacingTokens.space_4
            )
        )
        // Placed after the body so it sits below the subtitle; a tap only forwards to onRefresh.
        RefreshButton(onRefresh = onRefresh)
    }
}

@Composable
fun ErrorBody(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A null contentDescription marks the image as decorative for accessibility services;
            // FillWidth scales it to the available width while keeping its aspect ratio.
            Image(
                painter = painterResource(id = R.drawable.ic_error),
                contentDescription = null,
                contentScale = ContentScale.FillWidth,
            )
            Spacer(modifier = Modifier.height(SpacingTokens.space_4))
            Text(
                text = title,
                style = EmeraldTheme.typography.titleStyle,
                color = EmeraldTheme.colors.errorText
            )
            Spacer(modifier = Modifier.height(SpacingTokens.space_2))
            Text(
                text = subtitle,
                style = EmeraldTheme.typography.bodyStyle
            )
        }
    }
}

@Composable
fun RefreshButton(
    modifier: Modifier = Modifier,
    onRefresh: () -> Unit
) {
    // The button spans its parent's full width at a fixed 48dp height; enabled is left at its
    // default, so the disabled colors apply only if that default changes.
    androidx.compose.material.Button(
        onClick = onRefresh,
        modifier = modifier
            .fillMaxWidth()
            .height(height = 48.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = EmeraldTheme.palette.primary,
            contentColor = EmeraldTheme.palette.onPrimary,
            disabledBackgroundColor = EmeraldTheme.palette.disabled,
            disabledContentColor = EmeraldTheme.palette.disabled
        ),
    ) {
        // The label is a literal string, not a string resource.
        Text(
            text = "Refresh",
            style = EmeraldTheme.typography.captionStyle,
            color = EmeraldTheme.colors.icon
        )
    }
}
