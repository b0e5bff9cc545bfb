/*
 * Draws a placeholder list while content loads: SkeletonLoading stacks itemCount rows, each a
 * block of bars followed by a divider. Every bar in a row is painted with one brush from
 * skeletonBrush. That brush's gradient start point slides across on an endless transition, so the
 * bars shimmer together. The animated value is read during composition, so each animation frame
 * recomposes and rebuilds the brush.
 */
package app.ui.widgets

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
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import app.emerald.theme.EmeraldTheme
import app.emerald.theme.SpacingTokens

// Labels used for the InfiniteTransition and the translation animation
private const val INFINITE_TRANSITION_LABEL = "INFINITE_TRANSITION_LABEL"

private const val TRANSLATE_ANIMATION_LABEL = "TRANSLATE_ANIMATION_LABEL"

/** The initial value of the shimmering animation */
private const val TRANSLATION_ANIMATION_INITIAL_VALUE = -200f

/** The target value of the shimmering animation */
private const val TRANSLATION_ANIMATION_TARGET_VALUE = 800f

/** The duration of the shimmering animation */
private const val TRANSLATION_ANIMATION_DURATION = 1500

/**
 * Lays out one skeleton row: a left column half the row's width, and a 20dp bar on the right that
 * SpaceBetween pushes to the end. The column holds a 20dp bar at 75% and two 12dp bars at 60% and
 * full column width. The right bar is sized at half of the width the Row still has after the
 * column.
 */
@Composable
@Suppress("LongMethod")
fun AnimatedShimmerLoading(brush: Brush, modifier: Modifier = Modifier) {
  Row(
    modifier =
      modifier
        .fillMaxSize()
        .padding(SpacingTokens.space_2, 20.dp, SpacingTokens.space_2, 20.dp),
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.Top,
  ) {
    Column(
      modifier = Modifier.fillMaxWidth(0.5f),
      verticalArrangement = Arrangement.Center,
    ) {
      Spacer(
        modifier = Modifier.height(20.dp).fillMaxWidth(0.75f).background(brush = brush),
      )
      // Only the bar Spacers get the brush; this one has no background and just makes the 6dp gap.
      Spacer(modifier = Modifier.height(6.dp))
      Spacer(
        modifier =
          Modifier.height(12.dp).fillMaxWidth(0.6f).background(brush = brush),
      )
      Spacer(modifier = Modifier.height(6.dp))
      Spacer(
        modifier =
          Modifier.height(12.dp).fillMaxWidth().background(brush = brush),
      )
    }
    Spacer(
      modifier = Modifier.height(20.dp).fillMaxWidth(0.5f).background(brush = brush),
    )
  }
}

/**
 * Emits rows straight into the caller's layout with no container of its own, so the caller
 * supplies the vertical stacking. The same modifier goes to every row and every divider, not to
 * the group, and a count of zero or less emits nothing.
 */
@Composable
fun SkeletonLoading(modifier: Modifier = Modifier, itemCount: Int = 4) {
  for (index in 0 until itemCount) {
    // skeletonBrush is called on each iteration, so each row remembers its own transition.
    AnimatedShimmerLoading(brush = skeletonBrush(), modifier = modifier)
    EmeraldDivider(modifier = modifier)
  }
}

@Composable
fun skeletonBrush(): Brush {
  // The four colours sit at evenly spaced stops, so the lighter surface colour is the second stop
  // with highlight on both sides.
  val shimmerColors =
    listOf(
      EmeraldTheme.colors.controlHighlight,
      EmeraldTheme.colors.surface,
      EmeraldTheme.colors.controlHighlight,
      EmeraldTheme.colors.controlHighlight,
    )

  val transition = rememberInfiniteTransition(label = INFINITE_TRANSITION_LABEL)

  // Runs linearly from -200 to 800 over 1500ms, then jumps back to -200 and repeats; at 750ms it
  // is -200 + 0.5 × 1000 = 300.
  val translateAnimation =
    transition.animateFloat(
      initialValue = TRANSLATION_ANIMATION_INITIAL_VALUE,
      targetValue = TRANSLATION_ANIMATION_TARGET_VALUE,
      animationSpec =
        infiniteRepeatable(
          tween(durationMillis = TRANSLATION_ANIMATION_DURATION, easing = LinearEasing),
        ),
      label = TRANSLATE_ANIMATION_LABEL,
    )

  // Only startX is set, in pixels; left of it the gradient holds its first colour.
  return Brush.horizontalGradient(
    colors = shimmerColors,
    startX = translateAnimation.value,
  )
}
