/*
 * Shows an empty-state placeholder: a folder image above a title and a subtitle. The caller's
 * modifier sizes the outer column, which centres a padded inner column that stacks its children
 * from the top and merges their semantics. Colours and type styles come from EmeraldTheme, so the
 * block follows the active theme.
 */
package app.ui.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.layout.ContentScale
import androidx.compose.material.Text
import app.emerald.theme.EmeraldTheme
import app.emerald.theme.SpacingTokens
import com.priletia.core.resources.R

@Composable
fun EmeraldNoData(title: String,
               subtitle: String,
               modifier: Modifier = Modifier, ) {
    // The outer column takes the caller's modifier, so its vertical centring only shows when that
    // modifier gives it more height than the content needs.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Image, title and subtitle are read out as one element by accessibility services
        Column(
            modifier = Modifier
                .padding(SpacingTokens.space_2)
                .semantics(mergeDescendants = true) { },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The image has no content description, so the merged accessibility node's text comes
            // from the two Text elements only.
            Image(
                painter = painterResource(id = R.drawable.ic_empty_folder),
                contentDescription = null,
                contentScale = ContentScale.Fit
            )
            Text(
                text =title,
                color = EmeraldTheme.colors.textPrimary,
                style = EmeraldTheme.typography.getH5()
            )
            Spacer(modifier = Modifier.height(height = SpacingTokens.space_1))
            // Only the subtitle is centre-aligned; the title keeps the default alignment, which
            // shows once it wraps onto more than one line.
            Text(
                text = subtitle,
                color = EmeraldTheme.colors.textSecondary,
                style = EmeraldTheme.typography.getBody(),
                textAlign = TextAlign.Center,
            )
        }
    }

}
