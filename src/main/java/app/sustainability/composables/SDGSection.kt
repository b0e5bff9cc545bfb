/*
 * Lays out the sustainable development goal block of the sustainability summary, from top to
 * bottom: a title, a description, a tappable read more link, the contributions view, a divider and
 * a show all row. The isWide flag picks one of two contributions layouts and, when the caller
 * leaves it out, is taken from the tablet check each time the function is called. The read more
 * link and the contributions view both report through onInfoClick. The show all row hands the same
 * sdg back through onShowAllClick.
 */
package app.sustainability.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.priletia.core.resources.R
import com.priletia.feature.sustainability.model.SDG
import app.emerald.theme.EmeraldTheme
import app.emerald.theme.SpacingTokens
import app.ui.utils.ScreenDetector
import app.ui.widgets.emeraldDivider
import component.text.Text
import sustainability.composables.NavigationTextItem
import sustainability.info.BodyText
import sustainability.sdg.composables.SustainabilitySDGContributionsWide as SustainabilitySDGContributionsWideContent
import sustainability.sdg.composables.SustainabilitySDGContributions as renderSustainabilitySDG

/**
 * The padding value is not applied to this layout. It is only forwarded to whichever contributions
 * view is chosen, and defaults to 0f.
 */
@Composable
fun SDGSection(
    sdg: SDG,
    onInfoClick: () -> Unit,
    onShowAllClick: (SDG) -> Unit,
    modifier: Modifier = Modifier,
    isWide: Boolean = ScreenDetector.isTablet(),
    padding: Float = 0f,
) {
  // The test tag is chained after the caller's modifier, so UI tests can find the section whatever
  // modifier is passed in.
  Column(
      modifier = modifier.testTag("SDG_SECTION_TEST_TAG"),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
  ) {
    Spacer(Modifier.height(SpacingTokens.space_3))
    Text(
        modifier = Modifier.padding(horizontal = SpacingTokens.space_2),
        text = stringResource(R.string.sustainability_sdg_summary_title),
        color = EmeraldTheme.colors.textPrimary,
        style = EmeraldTheme.typography.title,
    )
    BodyText(
        modifier = Modifier.padding(horizontal = SpacingTokens.space_2),
        text = stringResource(R.string.sustainability_sdg_summary_description),
    )
    // Reading these once lets the link text and its ripple share the same accent colour.
    val readMoreTypography = EmeraldTheme.typography.link
    val linkColor = EmeraldTheme.colors.accent
    // The interaction source is kept with remember so the same instance survives recomposition and
    // a press in progress keeps its ripple state. The padding comes before clickable, so the
    // padding area is tappable too.
    Text(
        modifier =
            Modifier.padding(horizontal = SpacingTokens.space_2)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(color = linkColor),
                    onClick = { onInfoClick() },
                ),
        text = stringResource(R.string.sustainability_summary_sdg_read_more),
        style = readMoreTypography,
        color = linkColor,
        textAlign = TextAlign.Start,
    )

    Spacer(Modifier.height(SpacingTokens.space_2))

    // The same padding float goes in under different names. It is the inset in the wide layout and
    // chartProgress in the narrow one, so a caller's value means something different depending on
    // the screen.
    if (isWide) {
      SustainabilitySDGContributionsWideContent(sdg, onInfoClick, inset = padding)
    } else {
      renderSustainabilitySDG(sdg, onInfoClick, chartProgress = padding)
    }

    emeraldDivider(Modifier, false)

    // The click sends back the sdg this section was built with, so the handler needs no state of
    // its own to know what to show.
    NavigationTextItem(
        text = stringResource(R.string.sustainability_summary_esg_show_all),
        onClick = { onShowAllClick(sdg) },
    )
  }
}
