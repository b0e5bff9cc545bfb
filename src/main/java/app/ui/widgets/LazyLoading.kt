/*
 * Shows a looping Lottie loading animation with an optional caption below it. The call throws
 * before composing anything when showText is true and text is blank, so callers that keep the
 * default empty text must pass showText = false. The composition is loaded from a raw resource and
 * remembered across recompositions.
 */
package app.ui.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.emerald.theme.EmeraldTheme
import app.emerald.theme.SpacingTokens
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import androidx.compose.material.Text
import com.priletia.core.resources.R

@Composable
fun LazyLoading(modifier: Modifier = Modifier,
                text: String = "",
                showText: Boolean = true,
                size: Dp = SpacingTokens.space_3) {
    // isBlank also rejects whitespace-only text, so text = " " throws, while showText = false
    // accepts any text, including the default.
    if(showText && text.isBlank()) {
        throw IllegalArgumentException("LazyLoading text parameter must not be empty if showText is set to true")
    }
    // Reading through the delegate ties this composable to the composition state, so it recomposes
    // once the raw resource finishes loading.
    val composition by rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(R.raw.loading)
    )
    // size only sets the outer padding; the animation keeps its fixed space_6 square, and the
    // space_2 gap appears only when the caption is shown.
    Column(
        modifier = modifier.padding(size),
        verticalArrangement = Arrangement.spacedBy(
            space = SpacingTokens.space_2,
            alignment = Alignment.Top
        ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        LottieAnimation(
            composition = composition,
            modifier = Modifier.height(SpacingTokens.space_6).width(SpacingTokens.space_6),
            iterations = LottieConstants.IterateForever
        )
        if (showText) {
            Text(
                text = text,
                style = EmeraldTheme.typography.getBody(),
            )
        }
    }
}
