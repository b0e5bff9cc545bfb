/*
 * Builds the Compose disclaimer screen: an icon, a centred title and the disclaimer text, followed
 * by a full-width agree button. disclaimerWithSubmit puts disclaimerBody in a scrollable area that
 * fills whatever height its Column has left, then places retryButton below it, so the button stays
 * on screen while long text scrolls. The onSubmitClick lambda passes through unchanged to the
 * button's onClick.
 */
package app.disclaimer2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.emerald.theme.EmeraldTheme
import app.emerald.theme.Space_2
import app.emerald.theme.Space_4 as spacing_4
import app.opinion.DisclaimerResponse
import app.widgets.button.PrimaryButton
import com.priletia.core.resources.R
import component.text.Text

/**
 * From top to bottom it shows a 38dp gap, the info icon, the title and the disclaimer text, with
 * spacer gaps between them. If the disclaimer or its text is null, the body text falls back to an
 * empty string.
 */
@Composable
fun disclaimerBody(modifier: Modifier = Modifier, disclaimer: DisclaimerResponse?) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(38.dp))
        // A null contentDescription makes accessibility services treat the icon as decorative.
        Image(
            painter = painterResource(R.drawable.ic_info),
            contentDescription = null,
            contentScale = ContentScale.FillWidth,
        )
        Spacer(modifier = Modifier.height(spacing_4))
        Text(
            text = stringResource(R.string.buy_sell_opinion_disclaimer_title),
            modifier = Modifier.fillMaxWidth(),
            style = EmeraldTheme.typography.heading,
            color = EmeraldTheme.emeraldColors.textPrimary,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(Space_2))
        Text(
            text = disclaimer?.disclaimer ?: "",
            modifier = Modifier.fillMaxWidth(),
            style = EmeraldTheme.typography.body,
            textAlign = TextAlign.Start,
        )
    }
}

// Shows nothing until a disclaimer is available.
@Composable
fun disclaimerWithSubmit(
    modifier: Modifier = Modifier,
    disclaimer: DisclaimerResponse?,
    onSubmitClick: () -> Unit,
) {
    disclaimer?.let {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            // weight(1f) gives the body all the height the button does not use, and verticalScroll
            // lets overflowing text scroll inside that area. rememberScrollState keeps the scroll
            // position across recompositions.
            disclaimerBody(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
                disclaimer = it,
            )
            retryButton(onSubmitClick)
        }
    }
}

/**
 * Shows a full-width PrimaryButton with the agree label. Clicks go straight to onSubmitClick, and
 * the Space_2 top padding separates the button from the body.
 */
@Composable
fun retryButton(onSubmitClick: () -> Unit) {
    PrimaryButton(
        text = stringResource(R.string.buy_sell_opinion_disclaimer_agree_button),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = Space_2),
        onClick = onSubmitClick,
    )
}
