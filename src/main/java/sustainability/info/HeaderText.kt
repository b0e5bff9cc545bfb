/*
 * Shows a string resource as a header, styled with the theme's primary color and h6Medium type.
 */
package sustainability.info

import androidx.annotation.StringRes
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.emerald.theme.EmeraldTheme

@Composable
internal fun HeaderText(
    @StringRes stringResId: Int,
    modifier: Modifier = Modifier,
) {
    // The id is resolved during composition and must name a string resource.
    Text(
        text = stringResource(stringResId),
        color = EmeraldTheme.colors.primary,
        style = EmeraldTheme.typography.h6Medium,
        modifier = modifier,
    )
}
