/*
 * Draws a grey loading placeholder. SkeletonLoading stacks the header, body and footer blocks in
 * one column, with a divider between each. Each block is a run of Spacers: those with
 * shimmerEffect are the animated bars, and the others are only vertical gaps. Each shimmering
 * element keeps its own size state and infinite transition, so nothing is shared between bars.
 */
package sustainability.composables

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import app.emerald.theme.EmeraldTheme
import app.emerald.theme.SpacingTokens
import app.ui.widgets.EmeraldDivider

/**
 * These Spacers are emitted straight into the caller's layout, so they only stack as rows when
 * called inside a Column, as SkeletonLoading does. The layout is one 120dp block and then two
 * full-width 12dp lines.
 */
@Composable
fun BodySkeleton() {
    Spacer(
        modifier = Modifier
            .height(SpacingTokens.space_2)
    )

    Spacer(
        modifier = Modifier
            .padding(horizontal = SpacingTokens.space_2)
            .height(120.dp)
            .fillMaxWidth()
            .shimmerEffect()
    )

    Spacer(
        modifier = Modifier
            .height(SpacingTokens.space_1)
    )

    Spacer(
        modifier = Modifier
            .padding(horizontal = SpacingTokens.space_2)
            .height(12.dp)
            .fillMaxWidth()
            .shimmerEffect()
    )
    Spacer(
        modifier = Modifier
            .height(SpacingTokens.space_1)
    )

    Spacer(
        modifier = Modifier
            .padding(horizontal = SpacingTokens.space_2)
            .height(12.dp)
            .fillMaxWidth()
            .shimmerEffect()
    )

    Spacer(
        modifier = Modifier
            .height(SpacingTokens.space_3)
    )
}

@Composable
fun FooterSkeleton() {
    Spacer(
        modifier = Modifier
            .height(SpacingTokens.space_1)
    )

    Spacer(
        modifier = Modifier
            .padding(horizontal = SpacingTokens.space_2)
            .height(12.dp)
            .fillMaxWidth(0.6f)
            .shimmerEffect()
    )
}

/**
 * Every bar here is 60% wide: a 20dp line and then two 12dp lines. The space_4 gap at the end
 * keeps the last bar off the divider.
 */
@Composable
fun HeaderSkeleton() {
    Spacer(
        modifier = Modifier
            .padding(horizontal = SpacingTokens.space_2)
            .height(20.dp)
            .fillMaxWidth(0.6f)
            .shimmerEffect()
    )
    Spacer(
        modifier = Modifier
            .height(SpacingTokens.space_1)
    )

    Spacer(
        modifier = Modifier
            .padding(horizontal = SpacingTokens.space_2)
            .height(12.dp)
            .fillMaxWidth(0.6f)
            .shimmerEffect()
    )
    Spacer(
        modifier = Modifier
            .height(SpacingTokens.space_1)
    )

    Spacer(
        modifier = Modifier
            .padding(horizontal = SpacingTokens.space_2)
            .height(12.dp)
            .fillMaxWidth(0.6f)
            .shimmerEffect()
    )

    Spacer(
        modifier = Modifier
            .height(SpacingTokens.space_4)
    )
}

@Composable
fun SkeletonLoading(
    modifier: Modifier = Modifier
) {
    // UI tests find the placeholder by this tag string, so changing it breaks those lookups.
    Column(
        modifier = modifier
            .testTag("SKELETON_LOADING_TEST_TAG")
            .padding(vertical = SpacingTokens.space_2)
            .fillMaxWidth()
            .wrapContentSize()
    ) {
        HeaderSkeleton()

        EmeraldDivider(Modifier, false)

        BodySkeleton()

        EmeraldDivider(Modifier, false)

        FooterSkeleton()
    }
}

/**
 * Draws a gradient behind the element that sweeps horizontally across its measured width.
 */
fun Modifier.shimmerEffect() = composed {
    // The size stays Zero until the first layout pass, so the sweep at first runs from 0 to 0 and
    // paints nothing that moves.
    var size by remember { mutableStateOf(IntSize.Zero) }
    val transition = rememberInfiniteTransition()
    // The offset runs from -width to +width every 1500ms and then restarts. For example, a 300px
    // bar starts with the gradient spanning x -300..0, fully left, and ends with it spanning
    // 300..600, fully right.
    val startOffsetX by transition.animateFloat(
        initialValue = -size.width.toFloat(),
        targetValue = size.width.toFloat(),
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1_500)
        )
    )

    // The four colours are spaced evenly, so the lighter grey4 peak sits one third of the way into
    // the gradient span. Past the span's ends, grey10 fills the rest.
    val colors = listOf(
        EmeraldTheme.emeraldColors.grey10,
        EmeraldTheme.emeraldColors.grey4,
        EmeraldTheme.emeraldColors.grey10,
        EmeraldTheme.emeraldColors.grey10
    )

    drawBehind {
        drawRect(
            brush = Brush.linearGradient(
                colors = colors,
                start = Offset(startOffsetX, 0f),
                end = Offset(startOffsetX + size.width.toFloat(), size.height.toFloat())
            )
        )
    }
        .onGloballyPositioned {
            // Storing the measured size changes state that is read during composition, so the
            // animation restarts with the real width. Reporting the same size again does not
            // change the state.
            size = it.size
        }
}
