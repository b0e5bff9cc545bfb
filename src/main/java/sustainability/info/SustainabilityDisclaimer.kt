/*
 * Shows a disclaimer block with a secondary-colored caption title over tertiary body text, framed
 * by spacers, and skips all of it when the disclaimer text is blank.
 */
package sustainability.info

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.emerald.theme.EmeraldTheme
import app.emerald.theme.SpacingTokens
import com.priletia.core.resources.ResourceIds

@Composable
internal fun SustainabilityDisclaimer() {
    val disclaimer = stringResource(ResourceIds.string.sustainability_disclaimer)
    // Only the body text decides visibility, so the title resource is shown whenever the body is
    // non-blank, whatever the title's own value.
    if (disclaimer.isNotBlank()) {
        Spacer(Modifier.height(SpacingTokens.space_4))
        Text(
            text = stringResource(ResourceIds.string.sustainability_disclaimer_title),
            color = EmeraldTheme.colors.secondary,
            style = EmeraldTheme.typography.captionMedium,
        )
        Spacer(Modifier.height(SpacingTokens.space_1))
        Text(
            text = disclaimer,
            color = EmeraldTheme.colors.textTertiary,
            style = EmeraldTheme.typography.body,
        )
        // A trailing space_2 gap separates the block from whatever follows it.
        Spacer(Modifier.height(SpacingTokens.space_2))
    }
}
