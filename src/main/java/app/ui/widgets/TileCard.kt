/*
 * Draws a full-width, square-cornered tile on the surface colour with a divider above and below.
 * Between the dividers is a row holding an optional leading icon, a text label and an optional
 * trailing icon.
 */
package app.ui.widgets

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.emerald.theme.EmeraldTheme
import app.emerald.theme.SpacingTokens

@Composable
fun TileCard(
  modifier: Modifier = Modifier,
  @DrawableRes startIcon: Int? = null,
  text: String? = null,
  @DrawableRes endIcon: Int? = null,
) {
  Surface(
    modifier = modifier.fillMaxWidth(),
    shape = RoundedCornerShape(0.dp),
    color = EmeraldTheme.colors.surface,
  ) {
    Column {
      Divider(
        color = EmeraldTheme.emeraldColors.divider,
      )
      Row(
        modifier =
          Modifier.padding(
            SpacingTokens.space_2,
            SpacingTokens.space_1,
            SpacingTokens.space_2,
            SpacingTokens.space_1,
          ),
        verticalAlignment = Alignment.CenterVertically,
      ) {
        // The leading icon is forced to a space_1 square and padded away from the text. When
        // startIcon is null nothing is emitted, so the text starts at the row padding.
        if (startIcon != null) {
          Image(
            painter = painterResource(startIcon),
            contentDescription = "",
            modifier =
              Modifier.padding(end = SpacingTokens.space_1).size(SpacingTokens.space_1),
          )
        }
        // A null text becomes an empty string, so the row keeps its layout. weight(1f) gives the
        // label all width the icons leave, which pushes the trailing icon to the right edge.
        Text(
          text = text ?: "",
          modifier = Modifier.weight(1f),
          color = EmeraldTheme.colors.textPrimary,
          style = EmeraldTheme.typography.body,
        )
        // The trailing icon has no size modifier, so it is drawn at the drawable's own size. Both
        // icons carry an empty content description.
        if (endIcon != null) {
          Image(
            painter = painterResource(endIcon),
            contentDescription = "",
            modifier = Modifier.padding(start = SpacingTokens.space_1),
          )
        }
      }
      Divider(
        color = EmeraldTheme.emeraldColors.divider,
      )
    }
  }
}
