/*
 * Shows a loading placeholder: a looping Lottie animation above a localized loading text, both
 * centered in the space they are given. The animation is loaded from the raw loading resource
 * through rememberLottieComposition.
 */
package accountoperations.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.emerald.theme.EmeraldTheme
import app.emerald.theme.SpacingTokens
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.priletia.core.resources.R

@Composable
fun LoadingContent(
    modifier: Modifier = Modifier
) {
    val animationRes = R.raw.loading
    // The composition is remembered across recompositions, and its value stays null until the
    // resource has been parsed.
    val compose = rememberLottieComposition(spec = LottieCompositionSpec.RawRes(animationRes))
    // The outer Box uses a fresh Modifier; the caller's modifier is applied to the Column instead,
    // together with padding and fillMaxSize.
    Box(
        modifier = Modifier
    ) {
        // spacedBy with CenterVertically puts fixed space between the animation and the text and
        // centers the pair vertically.
        Column(
            verticalArrangement = Arrangement.spacedBy(SpacingTokens.space_2, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = modifier
                .padding(SpacingTokens.space_3)
                .fillMaxSize()

        ) {

            // A fixed 54 by 54 dp animation that loops for as long as it stays in composition.
            LottieAnimation(
                compose.value,
                modifier = Modifier
                    .width(54.dp)
                    .height(54.dp),
                iterations = LottieConstants.IterateForever
            )

            Text(
                text = stringResource(id = R.string.account_operations_loading),
                color = EmeraldTheme.emeraldColors.textPrimary,
                style = EmeraldTheme.typography.body
            )
        }
    }
}
