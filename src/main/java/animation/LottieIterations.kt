package animation

import com.airbnb.lottie.compose.LottieConstants
import contentstate.model.ImageSpec

/**
 * How often a Lottie image plays: forever when it loops, otherwise once.
 */
fun lottieIterations(image: ImageSpec.LottieAnimation): Int =
    if (image.loop) LottieConstants.IterateForever else 1
