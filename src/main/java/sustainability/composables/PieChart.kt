/*
 * Draws an animated ring chart in which each portion gets an arc proportional to its share of the
 * summed weights. The composable sums the weights, animates a sweep limit toward 360 degrees over
 * one second, and on each frame passes that limit to drawPortions. drawPortions scales every arc
 * by the limit, so the whole ring grows clockwise from the three o'clock position. Each segment is
 * outlined and separated from its neighbour in the background color.
 */
package sustainability.composables

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import app.emerald.theme.SpacingTokens
import kotlinx.collections.immutable.ImmutableList
import kotlin.math.cos
import kotlin.math.sin

/**
 * Ring thickness as a fraction of the canvas width.
 */
private const val THICKNESS_FACTOR = 0.3f

@Composable
fun PieChart(
    portions: ImmutableList<Portion>,
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color.LightGray,
    initialValue: Float = 0f,
) {
    // Recomputed only when the portions list changes; for weights 1 and 3 it is 4.
    val totalWeight: Float = remember(portions) {
        var sum = 0f
        for (portion in portions) {
            sum += portion.weight
        }
        sum
    }

    // Starts at initialValue, so a value above 0 makes the ring start partly drawn.
    val animatableSweep = remember { Animatable(initialValue = initialValue) }

    // Keyed on a remembered object, so the animation runs once per entry into composition rather
    // than on every recomposition.
    LaunchedEffect(animatableSweep) {
        animatableSweep.animateTo(
            targetValue = 360f,
            animationSpec = tween(durationMillis = 1000, delayMillis = 0)
        )
    }

    Shadowed(
        modifier = modifier
            .aspectRatio(1f)
            .padding(SpacingTokens.space_4_5)
    ) {
        // The square aspect ratio matters because drawPortions builds innerRect from the width
        // alone.
        Canvas(modifier = Modifier.aspectRatio(1f)) {
            drawPortions(
                portions = portions,
                totalWeight = totalWeight,
                maxSweep = animatableSweep.value,
                backgroundColor = backgroundColor
            )
        }
    }
}

private fun DrawScope.drawPortions(
    portions: ImmutableList<Portion>,
    totalWeight: Float,
    maxSweep: Float,
    backgroundColor: Color,
) {
    // For a 100 px canvas the stroke is 30, so the arc's box starts at 15 and is 70 wide, putting
    // the stroke between radius 20 and 50.
    val strokeWidth = size.width * THICKNESS_FACTOR
    val borderThickness = strokeWidth / 2

    // Bounds of the ring's inner edge; in the 100 px example it spans 30 to 70, which is radius
    // 20.
    val innerRect: Rect = Rect(
        strokeWidth,
        strokeWidth,
        size.width - strokeWidth,
        size.width - strokeWidth
    )

    val center = Offset(
        size.width / 2,
        size.height / 2
    )

    var angle = 0f

    // Each sweep is the portion's share times the current limit: weights 1 and 3 give 90 and 270
    // degrees at 360, or 45 and 135 halfway through the animation.
    portions.forEachIndexed { index, portion ->
        val sweepAngle = (portion.weight / totalWeight) * maxSweep

        drawArc(
            color = portion.color,
            startAngle = angle,
            sweepAngle = sweepAngle,
            useCenter = false,
            topLeft = Offset(
                borderThickness,
                borderThickness
            ),
            size = Size(
                size.width - strokeWidth,
                size.height - strokeWidth
            ),
            style = Stroke(width = strokeWidth),
            colorFilter = null,
            blendMode = DrawScope.DefaultBlendMode
        )

        // Outer and inner outlines of the segment in the background color
        drawArc(
            color = backgroundColor,
            startAngle = angle,
            sweepAngle = sweepAngle,
            useCenter = false,
            style = Stroke(width = 1.dp.toPx()),
        )

        drawArc(
            color = backgroundColor,
            startAngle = angle,
            sweepAngle = sweepAngle,
            useCenter = false,
            size = innerRect.size,
            topLeft = innerRect.topLeft,
            style = Stroke(width = 1.dp.toPx()),
        )

        // Like drawArc, angles count in degrees with y growing downward, so the cosine and sine
        // points move clockwise in step with the arcs.
        val radian = Math.toRadians(angle.toDouble())

        // Separator line at the start of the segment, thicker for the first one
        drawLine(
            color = backgroundColor,
            start = Offset(
                x = center.x + size.width / 2 * cos(radian).toFloat(),
                y = center.y + size.height / 2 * sin(radian).toFloat()
            ),
            end = Offset(
                x = innerRect.center.x + innerRect.width / 2 * cos(radian).toFloat(),
                y = innerRect.center.y + innerRect.height / 2 * sin(radian).toFloat()
            ),
            strokeWidth = if (index == 0) 2.dp.toPx() else 1.dp.toPx()
        )

        // The next segment starts where this one ended.
        angle += sweepAngle
    }
}
