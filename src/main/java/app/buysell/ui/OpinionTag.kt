/*
 * Chooses the look of a small rating badge from an English rating key and draws it as padded text
 * on a rounded background. Colors and label start from defaults and are replaced in a single when
 * over Recommendation.fromValue before the Row is composed.
 */
package app.buysell.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.emerald.theme.EmeraldTheme
import app.emerald.theme.SpacingTokens
import app.opinion.Recommendation
import com.priletia.core.resources.R

/**
 * The opinion string is shown only when the rating matches none of the four listed
 * recommendations. A matched rating shows a localized string instead.
 */
@Composable
fun OpinionTag(
    opinion: String,
    rating: String?,
    modifier: Modifier = Modifier,
) {
    var tagColor = Color.Transparent
    var textColor = EmeraldTheme.colors.textPrimary
    var text = opinion

    when (Recommendation.fromValue(rating)) {
        Recommendation.BUY -> {
            tagColor = EmeraldTheme.emeraldColors.emerald500
            textColor = EmeraldTheme.colors.onPrimary
            text = stringResource(R.string.buy_sell_opinion_buy)
        }
        Recommendation.SELL -> {
            tagColor = EmeraldTheme.emeraldColors.red17
            textColor = EmeraldTheme.colors.onPrimary
            text = stringResource(R.string.buy_sell_opinion_sell)
        }
        // HOLD and NOT_RATED keep the primary text color, and NOT_RATED also keeps the transparent
        // background.
        Recommendation.HOLD -> {
            tagColor = EmeraldTheme.emeraldColors.grey20
            text = stringResource(R.string.buy_sell_opinion_hold)
        }
        Recommendation.NOT_RATED -> text = stringResource(R.string.buy_sell_opinion_no_rating)
        else -> {}
    }

    // Background comes before padding in the chain, so the colored shape covers the padding around
    // the text.
    Row(
        modifier = modifier
            .wrapContentWidth()
            .background(tagColor, RoundedCornerShape(2.dp))
            .padding(horizontal = SpacingTokens.space_1, vertical = 2.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            style = EmeraldTheme.typography.captionMedium,
            color = textColor,
        )
    }
}
