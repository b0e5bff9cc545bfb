/*
 * Renders the CO2 block of the sustainability screen. CO2Section stacks, in a Column, a benchmark
 * score built from the CO2 values, a title, the styled summary and then the CO2Graph illustration.
 * CO2Graph arranges trees, two plane images and a divider in a ConstraintLayout, whose wrapped
 * height comes from those images and the fixed margins. The info click is handed only to
 * benchmarkScore.
 */
package app.sustainability.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.emerald.theme.EmeraldTheme
import app.emerald.theme.SpacingTokens
import app.ui.focus.parseStyledText
import sustainability2.CO2
import feature.sustainability.esg.benchmarkScore
import component.text.Text as TextView
import component.text.AnnotatedText
import com.priletia.core.resources.R
import com.priletia.feature.sustainability.R as SustainabilityR

// Trees standing on a divider line, with the planes above it on the end side.
@Composable
internal fun CO2Graph() {
  ConstraintLayout(
    modifier = Modifier
      .fillMaxWidth()
      .wrapContentHeight()
      .padding(horizontal = SpacingTokens.Space_2),
  ) {
    val (treesImage, divider) = createRefs()
    val (smallPlaneImage, bigPlaneImage) = createRefs()

    Image(
      painter = painterResource(id = R.drawable.esg_trees),
      contentDescription = null,
      modifier = Modifier.constrainAs(treesImage) {
        start.linkTo(parent.start)
        // The trees' bottom is tied to the divider's top, so their vertical position follows the
        // divider rather than the parent.
        bottom.linkTo(divider.top)
      },
      contentScale = ContentScale.FillBounds,
    )
    Image(
      painter = painterResource(id = SustainabilityR.drawable.sustainability_plane_big),
      contentDescription = null,
      modifier = Modifier.constrainAs(bigPlaneImage) {
        end.linkTo(parent.end)
        top.linkTo(parent.top)
      },
      contentScale = ContentScale.FillBounds,
    )
    Image(
      painter = painterResource(id = SustainabilityR.drawable.sustainability_plane_small),
      contentDescription = null,
      modifier = Modifier
        .padding(top = SpacingTokens.Space_2)
        .constrainAs(smallPlaneImage) {
          start.linkTo(bigPlaneImage.start)
          // The small plane hangs below the big one. Because its start and end are both linked, it
          // is centred between the big plane's start and the parent's end.
          top.linkTo(bigPlaneImage.bottom)
          end.linkTo(parent.end)
        },
      contentScale = ContentScale.FillBounds,
    )
    HorizontalDivider(
      modifier = Modifier
        .padding(bottom = SpacingTokens.Space_0_5)
        .constrainAs(divider) {
          start.linkTo(treesImage.start)
          end.linkTo(bigPlaneImage.end)
          // The divider is measured from the big plane's bottom, not the small plane's, so the
          // small plane sits inside this 75.dp gap. The 24.dp margin leaves space under the line.
          top.linkTo(bigPlaneImage.bottom, margin = 75.dp)
          bottom.linkTo(parent.bottom, margin = 24.dp)
          // Stretches the line from the trees' start to the big plane's end.
          width = Dimension.fillToConstraints
        },
      thickness = 1.dp,
      color = EmeraldTheme.colors.semantic.divider,
    )
  }
}

@Composable
internal fun CO2Section(
  cO2: CO2,
  onInfoClick: () -> Unit,
  modifier: Modifier = Modifier,
) {
  Column(
    modifier = modifier.testTag("CO2_SECTION_TEST_TAG"),
  ) {
    // The caller's modifier goes to the Column, while each child gets its own horizontal padding.
    // The relative emission text is the title and the hold date is the description.
    benchmarkScore(
      title = cO2.relativeEmissionText,
      description = cO2.formattedHoldDate,
      infoclick = onInfoClick,
      modifier = Modifier.padding(horizontal = SpacingTokens.Space_2),
    )
    Spacer(modifier = Modifier.height(SpacingTokens.Space_3))
    TextView(
      text = stringResource(id = R.string.sustainability_summary_esg_summary_text_title),
      modifier = Modifier.padding(horizontal = SpacingTokens.Space_2),
      style = EmeraldTheme.typography.bodyLarge,
      color = EmeraldTheme.colors.semantic.textPrimary,
    )

    // Unlike the plain TextView title, the summary goes through parseStyledText and is shown by
    // AnnotatedText.
    AnnotatedText(
      text = cO2.completeSummaryText.parseStyledText(),
      modifier = Modifier.padding(horizontal = SpacingTokens.Space_2),
      style = EmeraldTheme.typography.bodyMedium,
    )
    Spacer(modifier = Modifier.height(SpacingTokens.Space_2))

    CO2Graph()
  }
}
