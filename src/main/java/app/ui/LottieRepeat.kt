/*
 * Looping animations get Int.MAX_VALUE as repeat limit; others get 1.
 */
package app.ui

import contentstate.model.ImageSpec

internal fun ImageSpec.LottieAnimation.maxRepeatCount() = if (loop) Int.MAX_VALUE else 1
