/*
 * Shows a success animation centred in a column, with a confirmation message underneath. The
 * animation uses the same spinner size resource as the loading indicator, so swapping one for the
 * other keeps the same square.
 */
package Ne

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.priletia.feature.qrcodelogin.R
import app.emerald.theme.EmeraldTheme
import app.emerald.theme.SpacingTokens.space_1

@Composable
fun SuccessIndicator(modifier: Modifier = Modifier) {
    // No iterations argument is passed, so LottieAnimation's default applies and the animation
    // plays once rather than looping.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.signing_slider_success))
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // The caller's modifier goes on the Column, not here, so the animation keeps its own fixed
        // size.
        LottieAnimation(
            composition = composition,
            modifier = Modifier
                .size(integerResource(com.priletia.shared.ui.R.integer.spinner_size).dp),
        )
        // The spacer is space_1 in both directions, but inside the column only its height matters:
        // it is the gap between the animation and the text.
        Spacer(
            modifier = Modifier.size(space_1),
        )
        // The string comes from the core resources module, not this feature's R. Colour and
        // typography come from the theme.
        Text(
            stringResource(com.priletia.core.resources.R.string.qr_code_login_successful),
            color = EmeraldTheme.colors.onSurface,
            style = EmeraldTheme.typography.titleMedium,
            textAlign = TextAlign.Center,
        )
    }
}
