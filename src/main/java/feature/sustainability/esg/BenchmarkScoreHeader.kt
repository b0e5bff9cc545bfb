/*
 * Draws a sustainability card's header as a single row: a text column on the left and a tappable
 * info icon on the right that calls infoclick. The row is offset by the space_3 top spacing and
 * tagged so UI tests can find it.
 */
package feature.sustainability.esg

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.emerald.theme.EmeraldTheme
import app.emerald.theme.SpacingTokens
import com.priletia.core.resources.R

/**
 * The header of a sustainability card: its figure ([title]) above a line that says what it is
 * measured against ([description]), and the info button that opens the explanation.
 */
@Composable
fun benchmarkScore(title: String, description: String, infoclick: () -> Unit, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .padding(top = SpacingTokens.space_3)
            .testTag("BENCHMARK_SCORE_HEADER_TEST_TAG"),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the texts whatever width the 48dp box leaves, so long texts wrap
        // instead of pushing the button out of the row.
        Column(modifier = Modifier.weight(1f)) {
            Text(text = title, fontSize = EmeraldTheme.fontSizes.largeFontSize)
            Text(
                text = description,
                color = EmeraldTheme.colors.palette.grey600,
                fontSize = EmeraldTheme.fontSizes.smallFontSize,
            )
        }
        // The whole 48dp box takes the tap, which gives the small icon a larger touch target.
        Box(
            modifier = Modifier.size(48.dp).clickable(onClick = infoclick),
            contentAlignment = Alignment.Center,
        ) {
            // Screen readers announce this icon by the tooltip string.
            Image(
                painterResource(R.drawable.sy_others_info),
                contentDescription = stringResource(id = R.string.portfolio_overview_tooltip_acc),
            )
        }
    }
}
