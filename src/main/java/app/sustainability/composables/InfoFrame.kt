/*
 * Renders one information notice as a full-width card with rounded corners and a 1 dp border. A 3
 * dp strip in the same blue as the border runs down its left edge, followed by an info icon and
 * the caller's text. The outer Column only applies the caller's modifier and centres the card.
 * Every colour, shape and spacing comes from theme tokens, and the component keeps no state of its
 * own.
 */
package app.sustainability.composables

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.background
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import com.priletia.core.resources.R
import app.emerald.theme.EmeraldTheme
import app.emerald.theme.SpacingTokens
import app.ui.widgets.EmeraldDivider
import component.text.Text

@Composable
fun InfoFrame(text: String, modifier: Modifier = Modifier) {
  Column(
      modifier = modifier,
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    Surface(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        shape = RoundedCornerShape(SpacingTokens.space_0_5),
        color = EmeraldTheme.colors.surface,
        border = BorderStroke(1.dp, EmeraldTheme.emeraldColors.blue50),
    ) {
      // The minimum intrinsic height makes this row exactly as tall as its tallest child, the
      // padded icon and text row. That gives the strip's fillMaxHeight a fixed height to fill, so
      // the strip spans the whole card and ends with it.
      Row(
          modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min),
          verticalAlignment = Alignment.CenterVertically,
      ) {
        // Notify bar
        EmeraldDivider(
            modifier = Modifier.fillMaxHeight().width(3.dp).background(EmeraldTheme.emeraldColors.blue50),
            false,
        )

        // The padding here sits inside the card and leaves out the strip, so the strip stays flush
        // with the border. The fillMaxWidth leaves the text whatever width remains after the icon
        // and gap.
        Row(
            modifier =
                Modifier.padding(
                        horizontal = SpacingTokens.space_1_5,
                        vertical = SpacingTokens.space_2,
                    )
                    .fillMaxWidth(),
        ) {
          // Icon
          Image(
              painter = painterResource(R.drawable.sy_notification_info_square_filled),
              contentDescription = null,
          )

          // Fixed gap between the icon and the first character of the text. The text is laid out
          // in the width left after it.
          Spacer(Modifier.width(SpacingTokens.space_1))

          Text(text = text, style = EmeraldTheme.typography.bodyMedium, color = EmeraldTheme.colors.textPrimary)
        }
      }
    }
  }
}
