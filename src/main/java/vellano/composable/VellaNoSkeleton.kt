/*
 * Draws the placeholder shown while VellaNo is loading. SkeletonLoadingForVellaNo creates one
 * brush and hands it to AnimatedShimmerLoading. That function paints the brush onto empty Spacer
 * blocks laid out like a heading followed by a row. The row has a two-line column on the left and
 * a short bar pushed to the right edge.
 */
package vellano.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import app.emerald.theme.SpacingTokens
import app.ui.widgets.skeletonBrush
import bravonia.composable.modifierForSkeleton

/**
 * The caller's modifier is applied only to the inner Row. The outer Column always starts from a
 * fresh Modifier, so padding or size passed in does not reach the heading placeholder.
 */
@Composable
fun AnimatedShimmerLoading(brush: Brush, modifier: Modifier = Modifier) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(
            modifier = Modifier
                .height(SpacingTokens.space_4),
        )

        // Heading placeholder; its shape and fill come from modifierForSkeleton with the shared
        // brush.
        Spacer(
            modifier = Modifier
                .modifierForSkeleton(brush)
                .padding(SpacingTokens.space_2),
        )

        Spacer(
            modifier = Modifier
                .height(SpacingTokens.space_2_5),
        )

        Row(
            modifier = modifier.padding(vertical = SpacingTokens.space_3),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Spacer(
                    modifier = Modifier
                        .modifierForSkeleton(brush),
                )

                // Padding comes before background, so the brush fills only the inner 200.dp. The
                // block's total width is therefore 200.dp plus twice space_2.
                Spacer(
                    modifier = Modifier
                        .height(SpacingTokens.space_2_5)
                        .padding(horizontal = SpacingTokens.space_2)
                        .background(brush)
                        .width(200.dp),
                )
            }

            // As the only weighted child in the Row, it takes all leftover width, which pushes the
            // 50.dp bar to the right end. The value 2f only matters relative to other weights.
            Spacer(Modifier.weight(2f))

            Spacer(
                modifier = Modifier
                    .height(SpacingTokens.space_2_5)
                    .padding(horizontal = SpacingTokens.space_2)
                    .background(brush)
                    .width(50.dp),
            )
        }
    }
}

@Composable
fun SkeletonLoadingForVellaNo(modifier: Modifier = Modifier) {
    // Every placeholder block is painted with this one brush instance.
    val brush = skeletonBrush()

    // Skeleton loading items using the brush
    AnimatedShimmerLoading(brush, modifier)
}
