/*
 * Draws a shimmering placeholder for a payment schedule while it loads.
 * SkeletonLoadingForSchedulePayment emits five AnimatedShimmerLoading rows. Each row runs its own
 * infinite transition, which slides a horizontal gradient's start from -200 to 800 pixels every
 * 1.5 seconds. The row passes that brush to SkeletonLoadingItem, whose bars are all sized and
 * painted through modifierForSkeleton. Bars within a row share one brush and shimmer in step.
 */
package bravonia.composable

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.emerald.theme.EmeraldTheme
import app.emerald.theme.SpacingTokens
import app.ui.widgets.EmeraldDivider

private const val INFINITE_TRANSITION_LABEL = "INFINITE_TRANSITION_LABEL"
private const val TRANSLATE_ANIMATION_LABEL = "TRANSLATE_ANIMATION_LABEL"
/**
 * These are pixel offsets, because the animated value is used directly as the gradient's startX.
 */
private const val TRANSLATION_ANIMATION_INITIAL_VALUE = -200F
private const val TRANSLATION_ANIMATION_TARGET_VALUE = 800F
private const val TRANSLATION_ANIMATION_DURATION = 1500

@Composable
fun SkeletonLoadingForSchedulePayment(modifier: Modifier = Modifier) {
    // The rows go straight into the caller's layout with no container of their own, so the parent
    // decides how they stack; all five get the same modifier.
    repeat(5) {
        AnimatedShimmerLoading(modifier.fillMaxWidth())
    }
}

@Composable
fun AnimatedShimmerLoading(modifier: Modifier = Modifier) {
    // The highlight is the second of four stops, so background color lies on both sides of the
    // bright band.
    val shimmerColors = listOf(
        EmeraldTheme.emeraldColors.skeletonBackground,
        EmeraldTheme.colors.shimmerHighlight,
        EmeraldTheme.emeraldColors.skeletonBackground,
        EmeraldTheme.emeraldColors.skeletonBackground
    )

    val transition = rememberInfiniteTransition(label = INFINITE_TRANSITION_LABEL)
    // Easing is linear and infiniteRepeatable restarts by default. At 750 ms the value is -200 +
    // 0.5 × 1000 = 300, and after 800 it jumps back to -200.
    val translateAnimation = transition.animateFloat(
        initialValue = TRANSLATION_ANIMATION_INITIAL_VALUE,
        targetValue = TRANSLATION_ANIMATION_TARGET_VALUE,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = TRANSLATION_ANIMATION_DURATION,
                easing = LinearEasing
            )
        ), label = TRANSLATE_ANIMATION_LABEL
    )

    // The gradient start follows the animated value, sweeping the highlight across the placeholders
    val brush = Brush.horizontalGradient(
        colors = shimmerColors,
        startX = translateAnimation.value
    )

    // The brush is rebuilt on every recomposition driven by the animated value, so each frame gets
    // a shifted gradient.
    SkeletonLoadingItem(brush, modifier)
}

@Composable
fun SkeletonLoadingItem(
    brush: Brush,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth().padding(bottom = SpacingTokens.space_1_5),
        verticalArrangement = Arrangement.Center
    ) {
        // The divider uses a solid skeleton color instead of the brush, so it does not shimmer.
        EmeraldDivider(
            modifier = Modifier
                .fillMaxWidth()
                .height(10.dp)
                .background(EmeraldTheme.emeraldColors.skeletonBackground),
            false
        )
        Spacer(modifier = Modifier.height(SpacingTokens.space_2))
        Spacer(modifier = Modifier.modifierForSkeleton(brush = brush))
        Spacer(modifier = Modifier.height(SpacingTokens.space_2_5))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column {
                Spacer(modifier = Modifier.modifierForSkeleton(brush = brush, width = 152.dp))
                Spacer(modifier = Modifier.modifierForSkeleton(brush = brush))
            }
            // SpaceBetween pushes this bar to the row's right edge, opposite the stacked pair.
            Spacer(modifier = Modifier.modifierForSkeleton(brush = brush))
        }
    }
}

/**
 * Padding comes before background, so the painted bar is narrower than width by twice space_2; the
 * default width is 132 dp.
 */
fun Modifier.modifierForSkeleton(brush: Brush, width: Dp = 132.dp) =
    height(SpacingTokens.space_1_5)
        .width(width)
        .padding(horizontal = SpacingTokens.space_2)
        .background(brush)
