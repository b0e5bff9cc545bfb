/*
 * Draws a tinted, offset copy of the given content with an elevation shadow behind the content
 * itself. The custom Layout emits the content once as-is and once inside a Box that pads it by the
 * elevation, adds a rectangular shadow and redraws the result through a color-matrix layer. The
 * measure block sizes the whole composable to the plain content, then places the shadow copy
 * shifted by the offsets. Because the copy is placed first, it is drawn underneath.
 */
package sustainability.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.ceil

/**
 * A composable that applies shadow to its [content] using the provided [offsetX], [offsetY],
 * [color] and [elevation].
 *
 * @param color The shadow color
 * @param offsetX The shadow X offset
 * @param offsetY The shadow Y offset
 * @param elevation The shadow elevation
 *
 */

@Composable
public fun Shadowed(
    offsetY: Dp = 0.dp,
    offsetX: Dp = 0.dp,
    elevation: Dp = 4.dp,
    modifier: Modifier = Modifier,
    color: Color = Color.Black,
    content: @Composable () -> Unit
) {
    val density = LocalDensity.current
    val intOffsetX = with(density) { offsetX.toPx().toInt() }
    val intOffsetY = with(density) { offsetY.toPx().toInt() }
    val intElevation = with(density) { ceil(elevation.toPx()).toInt() }

    Layout(
        content = {
            // content, placed on top of the shadow layer
            content()

            // shadow layer
            Box(
                modifier = Modifier
                    .drawWithContent {
                        // The matrix replaces RGB with the shadow color and scales alpha, so the
                        // copy keeps its shape but loses its own colors.
                        val colorMatrixArray = colorMatrix(color)

                        val alphaPaint = Paint().apply {
                            colorFilter = ColorFilter.colorMatrix(ColorMatrix(colorMatrixArray))
                        }

                        val canvas = drawContext.canvas
                        // Drawing into a layer with alphaPaint runs the whole padded box,
                        // including the elevation shadow, through the color filter at once.
                        canvas.saveLayer(
                            Rect(
                                left = 0f,
                                top = 0f,
                                right = size.width,
                                bottom = size.height
                            ),
                            paint = alphaPaint
                        )
                        drawContent()
                        canvas.restore()
                    }
                    .shadow(elevation, RectangleShape)
                    .padding(elevation)
            ) {
                content()
            }
        },
        modifier = modifier
    ) { measurables, constraints ->
        val shadowPlaceable = measurables[0].measure(constraints)
        // The second measurable is the padded shadow box; elevation on both sides is added, e.g.
        // 8px elevation on a 100px-wide content allows up to 116px.
        val contentPlaceable = measurables[1].measure(
            Constraints(
                maxWidth = shadowPlaceable.width + intElevation * 2,
                maxHeight = shadowPlaceable.height + intElevation * 2
            )
        )

        // The reported size is the plain content's, so the shadow copy can extend outside these
        // bounds without changing layout.
        layout(shadowPlaceable.width, shadowPlaceable.height) {
            // shadow layer coordinates start from the offsets minus $intElevation
            contentPlaceable.place(
                intOffsetX - intElevation,
                intOffsetY - intElevation
            )

            // Placed after the shadow box so the real content is drawn on top.
            shadowPlaceable.place(0, 0)
        }
    }
}

/**
 * Builds a 4x5 row-major color matrix; unset entries stay 0. Indices 0, 6 and 12 zero the RGB
 * scales, 4, 9 and 14 add the color's channels on the 0-255 scale, and 18 multiplies source alpha.
 * Example: Color.Black at alpha 0.5 gives RGB 0 and half the source alpha.
 */
public fun colorMatrix(color: Color): FloatArray = FloatArray(20).apply {
    this[0] = 0f
    this[6] = 0f
    this[12] = 0f
    this[4] = color.red * 255f
    this[9] = color.green * 255f
    this[14] = color.blue * 255f
    this[18] = color.alpha
}
