/*
 * Shows a Lottie loading animation that loops for as long as it stays on screen. Its size comes
 * from an integer resource that is read as dp.
 */
package Ne

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.priletia.core.resources.R

@Composable
fun ProgressIndicator(modifier: Modifier = Modifier) {
    // While the composition is still loading, the delegated value is null and LottieAnimation
    // draws nothing, so the square stays blank until the raw resource is parsed.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.loading))
    // The integer resource is a plain number turned into dp, so a spinner_size of 48 gives a 48 dp
    // square.
    LottieAnimation(
        composition = composition,
        modifier = modifier
            .size(integerResource(com.priletia.shared.ui.R.integer.spinner_size).dp),
        iterations = LottieConstants.IterateForever,
    )
}
