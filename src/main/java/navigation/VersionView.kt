/*
 * Renders the footer line that pairs a localized label with the given version name, centred in a
 * full-width band.
 */
package navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.priletia.core.resources.R
import flags.FeatureFlags
import app.emerald.theme.EmeraldTheme
import app.emerald.theme.SpacingTokens

@Composable
fun VersionView(versionName: String) {
    // The bottom padding is `space_3` when `usesAlternateBottomSpacing` is on and `space_3_5`
    // otherwise. The test tag lets UI tests find this footer, which is the last child of the
    // scrolling column.
    Column(modifier = Modifier.fillMaxWidth().testTag("tagNavigationScrollTest").background(EmeraldTheme.colors.surfaceBackground).padding(start = SpacingTokens.space_2, top = SpacingTokens.space_2, end = SpacingTokens.space_2, bottom = if (FeatureFlags.usesAlternateBottomSpacing()) SpacingTokens.space_3 else SpacingTokens.space_3_5), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        // The label and version are joined with a single space, so the order of the words is fixed
        // here and not by the translation.
        Text(text = "${stringResource(R.string.menu_tab_app_version)} $versionName", color = EmeraldTheme.colors.captionText, style = EmeraldTheme.typography.caption)
    }
}
