/*
 * Renders the benchmark column label as an underlined link followed by an info icon, and reports a
 * tap anywhere on the row to the caller through onInfoClick. The row is one merged, clickable
 * accessibility node, so the icon's description and the label are read together as a single
 * action.
 */
package sustainability.sdg.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.priletia.core.resources.R
import component.text.Text
import app.emerald.theme.EmeraldTheme
import app.emerald.theme.SpacingTokens

@Composable
fun ClickableBenchmarkTitle(
    onInfoClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val infoContentDescription = stringResource(R.string.portfolio_overview_tooltip_acc)
    // Modifier order matters here: semantics merges the Text and Image into one node before
    // clickable adds the click action, and remember keeps one MutableInteractionSource across
    // recompositions so the ripple state is not reset.
    Row(
        modifier = modifier
            .testTag("SDG_SECTION_BENCHMARK_TITLE_TEST_TAG")
            .semantics(mergeDescendants = true) {}
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(
                    color = EmeraldTheme.colors.primary
                ),
                onClick = { onInfoClick() },
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.sustainability_sdg_contributions_benchmark),
            style = EmeraldTheme.typography.bodyMedium,
            color = EmeraldTheme.colors.primary,
            textDecoration = TextDecoration.Underline,
        )
        // size comes before padding, so the box stays 20dp and the icon is drawn inside it, inset
        // by space_1 on each side, with Fit keeping its aspect ratio.
        Image(
            painter = painterResource(id = R.drawable.sy_others_info_small),
            contentDescription = infoContentDescription,
            modifier = Modifier.size(20.dp).padding(SpacingTokens.space_1),
            contentScale = ContentScale.Fit,
        )
    }
}
