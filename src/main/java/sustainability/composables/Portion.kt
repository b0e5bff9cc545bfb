/*
 * One chart segment: its relative weight and its fill color.
 */
package sustainability.composables

import androidx.compose.ui.graphics.Color

data class Portion(
    val weight: Float,
    val color: Color,
)
