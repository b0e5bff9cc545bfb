/*
 * Renders a banner as a heading above a flat card that pairs the banner's description with a fixed
 * drawable from the shared resources. Apart from that image and the theme spacing, everything
 * shown comes from the passed SustainabilityBanner. The caller's modifier applies only to the
 * outer column.
 */
package app.sustainability.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import sustainability2.SustainabilityBanner
import com.priletia.core.resources.R
import component.text.Text
import app.emerald.theme.EmeraldTheme
import app.emerald.theme.SpacingTokens

@Composable
fun ContactBanner(banner: SustainabilityBanner, modifier: Modifier = Modifier) {
    Column(modifier = modifier.padding(vertical = SpacingTokens.space_3)) {
        Text(
            text = banner.title,
            modifier = Modifier.padding(all = SpacingTokens.space_2),
            style = EmeraldTheme.typography.heading
        )
        Spacer(modifier = Modifier.height(SpacingTokens.space_1))

        // RectangleShape gives the card square corners, and the elevation reuses a spacing token
        // as its shadow depth.
        Card(
            shape = RectangleShape,
            elevation = SpacingTokens.space_0_5
        ) {
            Row(
                modifier = Modifier.padding(
                    horizontal = SpacingTokens.space_2,
                    vertical = SpacingTokens.space_3
                ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the description whatever width the image leaves in the row, so
                // long text wraps instead of pushing the image out of the card.
                Text(
                    text = banner.description,
                    modifier = Modifier.weight(1f).width(0.dp).wrapContentWidth(),
                    style = EmeraldTheme.typography.body,
                    color = EmeraldTheme.colors.textPrimary
                )
                // A null contentDescription marks the image as decorative, so accessibility
                // services skip it and read only the description text.
                Image(
                    painter = painterResource(R.drawable.sy_profile_employee),
                    contentDescription = null,
                    modifier = Modifier.padding(start = SpacingTokens.space_2),
                    contentScale = androidx.compose.ui.layout.ContentScale.FillBounds
                )
            }
        }
    }
}
