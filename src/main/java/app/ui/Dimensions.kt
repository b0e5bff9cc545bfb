package app.ui

import contentstate.model.Dimension

/**
 * Converts this integer to a dp dimension model.
 *
 * @return A [Dimension.DpDimension] with this value
 */
internal fun Int.toDp(): Dimension = Dimension.Dp(value = toFloat())
