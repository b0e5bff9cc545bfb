/*
 * Draws a collapsible tile: a header row with an icon, a title, an info button, a thin vertical
 * divider and a chevron, with the caller's content below it that shows only while the tile is
 * expanded. The expanded flag is remembered state inside the tile, and the expanded parameter only
 * gives its starting value. A tap on the header flips the flag and passes the new value to
 * onTileClick. The chevron direction and the animated reveal of the content both follow that flag.
 * The info box has its own click handler, which calls onInfoClick.
 */
package app.sustainability.composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Surface
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import app.ui.widgets.EmeraldDivider
import app.emerald.components.EmeraldText
import app.emerald.theme.EmeraldTheme
import app.emerald.theme.SpacingTokens
import com.priletia.core.resources.R

@Composable
public fun SustainabilityTile(
    iconRes: Int,
    titleRes: Int,
    content: @Composable () -> Unit,
    onInfoClick: () -> Unit,
    onTileClick: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    expanded: Boolean = false
) {
    // remember has no key, so this value is read from the expanded argument only on first
    // composition. If the caller later passes a different expanded value, the tile's current state
    // does not change.
    var isExpanded by remember {
        mutableStateOf(expanded)
    }
    Surface(
        modifier = modifier,
        shape = RectangleShape,
        elevation = SpacingTokens.tileElevation
    ) {
        Column {
            // The whole header row is one clickable area. Each tap toggles isExpanded before
            // calling onTileClick, so the callback gets the new state: a collapsed tile reports
            // true.
            ConstraintLayout(
                modifier = Modifier.fillMaxWidth()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(color = EmeraldTheme.colors.contentPrimary),
                        onClick = {
                            // Toggle the expanded state and report the new value
                            isExpanded = !isExpanded
                            onTileClick.invoke(isExpanded)
                        }
                    )
                    .padding(all = SpacingTokens.space_2)
            ) {
                // These are the references for the five header children. The icon is pinned to the
                // start edge, and the chevron, divider and info box are chained leftward from the
                // end edge.
                val (iconRef, titleRef, infoRef) = createRefs()
                val (dividerRef, chevronRef) = createRefs()

                Image(
                    painter = painterResource(iconRes),
                    contentDescription = null,
                    modifier = Modifier.constrainAs(iconRef) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                    },
                    contentScale = ContentScale.Fit
                )

                // The title sits between the icon's end and the info box's start.
                Title(
                    titleRes = titleRes,
                    modifier = Modifier.constrainAs(titleRef) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(iconRef.end)
                        end.linkTo(infoRef.start)
                        // fillToConstraints gives the title exactly the width left between the
                        // icon and the info box. Long text therefore wraps within that space
                        // instead of pushing the info box and chevron out of place.
                        width = Dimension.fillToConstraints
                    }.padding(horizontal = SpacingTokens.space_2, vertical = SpacingTokens.titleVertical)
                )

                // This is a fixed 48dp touch target around the small info image. The unbounded
                // ripple can spread beyond the box's bounds.
                Box(
                    modifier = Modifier.size(48.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = ripple(bounded = false, color = EmeraldTheme.colors.contentPrimary),
                            onClick = { onInfoClick() }
                        )
                        .constrainAs(infoRef) {
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            end.linkTo(dividerRef.start)
                        },
                    contentAlignment = Alignment.Center
                ) {
                    InfoIcon()
                }

                // The divider is a 1dp line placed immediately before the chevron.
                Box(
                    modifier = Modifier.constrainAs(dividerRef) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        end.linkTo(chevronRef.start)
                        // Because the height fills the constraints, the line stretches from the
                        // parent's top to its bottom, so it matches the header height whatever the
                        // title's line count.
                        height = Dimension.fillToConstraints
                    }
                        .width(1.dp)
                        .background(EmeraldTheme.colors.stroke.divider)
                        .padding(vertical = SpacingTokens.space_2)
                )

                // Passing isExpanded here means the chevron recomposes every time the header is
                // tapped.
                ChevronIcon(
                    expanded = isExpanded,
                    modifier = Modifier.constrainAs(chevronRef) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        end.linkTo(parent.end)
                    }.padding(start = SpacingTokens.chevronStart)
                )
            }
            // The divider and the caller's content animate in and out together, following the same
            // isExpanded flag that the chevron uses.
            AnimatedVisibility(visible = isExpanded) {
                EmeraldDivider(indent = false)
                content()
            }
        }
    }
}

@Composable
private fun ConstraintLayoutScope.ChevronIcon(
    expanded: Boolean,
    modifier: Modifier = Modifier
) {
    // The down arrow marks a collapsed tile and the up arrow marks an expanded one.
    val painter = if (!expanded) {
        painterResource(R.drawable.sy_arrow_chevron_down)
    } else {
        painterResource(R.drawable.sy_arrow_chevron_up)
    }
    Image(
        painter = painter,
        contentDescription = null,
        modifier = modifier,
        contentScale = ContentScale.Fit
    )
}

@Composable
private fun ConstraintLayoutScope.Title(titleRes: Int, modifier: Modifier = Modifier) {
    // maxLines = 2 limits the title to two lines, which keeps the header height bounded while the
    // title still fills the width it is given.
    EmeraldText(
        text = stringResource(titleRes),
        modifier = modifier,
        style = EmeraldTheme.typography.title,
        color = EmeraldTheme.colors.contentPrimary,
        maxLines = 2
    )
}

@Composable
private fun InfoIcon(modifier: Modifier = Modifier) {
    // Only this image has a content description. The tile icon and the chevron pass null, so the
    // info control is the only one of them that screen readers announce.
    Image(
        painter = painterResource(R.drawable.sy_others_info),
        contentDescription = stringResource(R.string.portfolio_overview_tooltip_acc),
        modifier = modifier,
        contentScale = ContentScale.Fit
    )
}
