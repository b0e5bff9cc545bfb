/*
 * Renders one row of an ESG score table: the instrument name and its risk score on one line, with
 * an optional portfolio-weight footnote below. The column merges its descendants into one
 * accessibility node, while the score text supplies its own description, prefixed by the localized
 * score title. When the weight is missing, a space_1 spacer takes the footnote's place.
 */
package feature.sustainability.esg

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.res.stringResource
import app.emerald.components.EmeraldText
import app.emerald.theme.EmeraldTheme
import app.emerald.theme.SpacingTokens
import com.priletia.core.resources.R

@Composable
fun SustainabilityRiskItem(
    instrName: String,
    riskScore: String,
    portfolioWeight: String?,
    modifier: Modifier = Modifier
) {
    // This is read here because the semantics block below is not a composable scope, so
    // stringResource cannot be called inside it.
    val title = stringResource(R.string.sustainability_esg_table_score_title)
    Column(
        modifier = modifier.semantics(mergeDescendants = true) {},
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the name all the width left after the score, so a long name wraps
            // instead of pushing the score out.
            EmeraldText(
                text = instrName,
                style = EmeraldTheme.typography.body,
                modifier = Modifier.weight(1f)
            )
            EmeraldText(
                text = riskScore,
                style = EmeraldTheme.typography.body,
                // Announces the score together with its title.
                modifier = Modifier.semantics(mergeDescendants = false) {
                    // For example, a title of "Score" and a riskScore of "21.4" produce "Score
                    // 21.4".
                    contentDescription = "$title $riskScore"
                }
            )
        }
        // A blank string such as "  " counts as missing. In the else branch, portfolioWeight is
        // smart-cast to a non-null value, which is then passed as the resource's format argument.
        if (portfolioWeight.isNullOrBlank()) {
            Spacer(modifier = Modifier.height(SpacingTokens.space_1))
        } else {
            EmeraldText(
                text = stringResource(R.string.sustainability_esg_table_portfolio_weight, portfolioWeight),
                style = EmeraldTheme.typography.footnote,
                color = EmeraldTheme.colors.palette.secondaryText
            )
        }
    }
}
