/*
 * Renders a full-width tappable row that offers a report download, with a title, an optional
 * description under it and a download icon at the trailing edge. The row holds no state: it only
 * forwards taps to onDownloadClick, and hideDiscription only decides whether the description is
 * composed. Text styles and colors are read from EmeraldTheme, so the row follows whatever theme
 * is active.
 */
package opinion.details.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.priletia.core.resources.R
import app.emerald.theme.EmeraldTheme
import app.emerald.theme.SpacingTokens
import component.text.Text as TextComposable

@Composable
fun DownloadReportActionSectionItem(
        modifier: Modifier = Modifier,
        hideDiscription: Boolean = false,
        onDownloadClick: () -> Unit,
) {
    // Brings typography and colors into scope so the text and the icon tint resolve from the
    // theme.
    with(EmeraldTheme) {
        // clickable comes before padding in the chain, so the padded area also responds to taps.
        // The test tag lets UI tests find and click the row.
        Row(
                modifier =
                        modifier
                                .fillMaxWidth()
                                .clickable { onDownloadClick() }
                                .testTag("OPINION_DETAILS_DOWNLOAD_ACTION_TAG")
                                .padding(
                                        start = SpacingTokens.space_2,
                                        top = SpacingTokens.space_3,
                                        end = SpacingTokens.space_2,
                                        bottom = SpacingTokens.space_3
                                ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text column the width left after the spacer and the icon, so
            // long text wraps instead of pushing the icon off the row.
            Column(modifier = Modifier.weight(1f)) {
                TextComposable(
                        text =
                                stringResource(
                                        R.string
                                                .buy_sell_opinion_detail_download_title
                                ),
                        modifier = Modifier.fillMaxWidth(),
                        style = typography.h6Medium,
                        color = colors.textPrimary
                )
                // When hideDiscription is true, only the title is shown and the row becomes
                // shorter.
                if (!hideDiscription) {
                    TextComposable(
                            text =
                                    stringResource(
                                            R.string
                                                    .buy_sell_opinion_detail_download_description
                                    ),
                            modifier =
                                    Modifier.fillMaxWidth()
                                            .padding(top = SpacingTokens.space_1),
                            style = typography.body,
                            textAlign = TextAlign.Start,
                    )
                }
            }
            // A fixed gap keeps the text from running into the icon.
            Spacer(modifier = Modifier.width(SpacingTokens.space_2))
            // The null content description makes accessibility services skip the icon, because the
            // title already names the action. The tint uses the same color as the title so both
            // match in every theme.
            Image(
                    painter = painterResource(R.drawable.ic_download),
                    contentDescription = null,
                    contentScale = ContentScale.FillWidth,
                    colorFilter = ColorFilter.tint(colors.textPrimary),
            )
        }
    }
}
