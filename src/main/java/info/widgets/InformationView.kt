/*
 * Renders status screens that pair an icon, an optional title and body content with up to two
 * optional action buttons. The description overload wraps its text in a Text and forwards
 * everything else to the content-slot overload. That overload stacks a centered InfoBody and a
 * bottom-aligned button column inside one Box. SmallInfoView reuses InfoBody at its default 128.dp
 * icon size, with fixed spacing and no fill-to-screen sizing. InfoBody picks its image through
 * iconFor, so a caller's iconRes counts only for CustomState, and a button appears only when its
 * label is non-null and non-empty.
 */
package info.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.emerald.theme.EmeraldTheme
import app.emerald.theme.dimens
import app.widgets.button.PrimaryButton
import app.widgets.button.SecondaryButton
import com.priletia.core.resources.R

/**
 * The when needs no else branch because MessageState is sealed, so adding a subclass stops
 * compilation here until it is mapped. For example, (SuccessState, any id) yields ic_success, and
 * (CustomState, R.drawable.ic_info) yields ic_info.
 */
private fun iconFor(
    type: MessageState,
    iconRes: Int,
): Int =
    when (type) {
        MessageState.SuccessState -> R.drawable.ic_success
        MessageState.ErrorState -> R.drawable.ic_error
        MessageState.InfoState -> R.drawable.ic_info
        MessageState.WarningState -> R.drawable.ic_warning
        MessageState.CustomState -> iconRes // Use custom icon
    }

/**
 * The content slot is drawn below the title inside InfoBody. A null or empty title drops the
 * heading, and with it the only node carrying testTag, but the spacers around it stay. height sets
 * the icon's width and height together.
 */
@Composable
fun FullScreenInfoView(
    type: MessageState,
    modifier: Modifier = Modifier,
    title: String? = "",
    testTag: String = "",
    backgroundColor: Color = EmeraldTheme.colors.background,
    iconRes: Int = R.drawable.ic_error,
    height: Dp = 128.dp,
    primaryLabel: String? = "",
    primaryAction: () -> Unit = {},
    secondaryLabel: String? = "",
    secondaryAction: () -> Unit = {},
    content: @Composable () -> Unit,
) {
    // Both Box children are stacked, not laid out in sequence. The body fills the whole box while
    // the buttons sit at BottomCenter over it, so tall content can run underneath the buttons
    // instead of being pushed up.
    Box(
        modifier =
            modifier
                .fillMaxSize()
                .background(backgroundColor)
                .padding(dimens.space_1),
        contentAlignment = Alignment.BottomCenter,
    ) {
        // Body fills the box, centered
        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .padding(dimens.space_2),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // No modifier is passed, so InfoBody's own fillMaxWidth applies inside the padded
            // column.
            InfoBody(
                title = title,
                type = type,
                iconRes = iconRes,
                height = height,
                testTag = testTag,
                content = content,
            )
        }

        // Buttons anchored at the bottom
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Comparing with == true turns the nullable result into false for null, so both null
            // and "" skip the button.
            if (primaryLabel?.isNotEmpty() == true) {
                // The bare null and true bind to PrimaryButton's third and fourth parameters by
                // position. Mixing them with named arguments compiles only while text and modifier
                // stay its first two parameters.
                PrimaryButton(
                    text = primaryLabel,
                    modifier = Modifier.fillMaxWidth(),
                    null,
                    true,
                    onClick = primaryAction,
                )
            }
            // The Spacer sits inside this check, so the gap exists only when the secondary button
            // does. With no primary button, that gap still appears above the secondary one.
            if (secondaryLabel?.isNotEmpty() == true) {
                Spacer(Modifier.height(dimens.space_1))
                SecondaryButton(
                    text = secondaryLabel,
                    modifier = Modifier.fillMaxWidth(),
                    null,
                    true,
                    onClick = secondaryAction,
                )
            }
        }
    }
}

/**
 * description is required and drawn as centered secondary body text tagged with
 * descriptionTestTag. Every other argument passes through unchanged.
 */
@Composable
fun FullScreenInfoView(
    type: MessageState,
    modifier: Modifier = Modifier,
    title: String? = "",
    description: String,
    testTag: String = "",
    descriptionTestTag: String = "",
    backgroundColor: Color = EmeraldTheme.colors.background,
    iconRes: Int = R.drawable.ic_error,
    height: Dp = 128.dp,
    primaryLabel: String? = "",
    primaryAction: () -> Unit = {},
    secondaryLabel: String? = "",
    secondaryAction: () -> Unit = {},
) {
    FullScreenInfoView(
        modifier = modifier,
        title = title,
        type = type,
        testTag = testTag,
        backgroundColor = backgroundColor,
        iconRes = iconRes,
        height = height,
        primaryLabel = primaryLabel,
        primaryAction = primaryAction,
        secondaryLabel = secondaryLabel,
        secondaryAction = secondaryAction,
        content = {
            Text(
                text = description,
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .testTag(descriptionTestTag),
                color = EmeraldTheme.textColors.secondary,
                textAlign = TextAlign.Center,
                style = EmeraldTheme.typography.body,
            )
        },
    )
}

// === Internal components ===

@Composable
private fun InfoBody(
    modifier: Modifier = Modifier,
    title: String?,
    type: MessageState,
    iconRes: Int,
    height: Dp = 128.dp,
    testTag: String = "",
    content: @Composable () -> Unit,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Column(
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // A null contentDescription plus an empty clearAndSetSemantics block hides the
                // icon from accessibility, so screen readers reach the title heading first.
                // size(height) squares the box, aspectRatio(1f) keeps it square, and FillBounds
                // stretches the drawable to fill it.
                Image(
                    painter = painterResource(id = iconFor(type, iconRes)),
                    contentDescription = null,
                    modifier =
                        Modifier
                            .size(height)
                            .aspectRatio(1f)
                            .clearAndSetSemantics { /* semantics cleared on purpose */ },
                    contentScale = ContentScale.FillBounds,
                )
            }
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // This gap is drawn even without a title, so icon and content are always separated
                // by at least space_4 plus space_2.
                Spacer(Modifier.height(dimens.space_4))
                // The heading semantics let accessibility services treat the title as a section
                // heading.
                if (title?.isNotEmpty() == true) {
                    Text(
                        text = title,
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .testTag(testTag)
                                .semantics { heading() },
                        color = EmeraldTheme.textColors.primary,
                        textAlign = TextAlign.Center,
                        style = EmeraldTheme.typography.headline,
                    )
                }
                Spacer(Modifier.height(dimens.space_2))
                content()
            }
        }
    }
}

/**
 * The view sizes to its content with 16.dp padding and always uses the theme background, with no
 * test tags. A null text skips the body, but an empty text still renders an empty Text, unlike the
 * labels, where empty hides the button.
 */
@Composable
fun SmallInfoView(
    title: String? = "",
    text: String? = "",
    type: MessageState,
    iconRes: Int = R.drawable.ic_error,
    primaryLabel: String? = "",
    primaryAction: () -> Unit = {},
    secondaryLabel: String? = "",
    secondaryAction: () -> Unit = {},
) {
    Box(
        modifier =
            Modifier.Companion
                .background(EmeraldTheme.colors.background)
                .padding(16.dp),
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Fixed 22.dp and, below, 38.dp gaps frame the body independently of dimens, unlike
            // the button spacer, which uses space_1.
            Spacer(Modifier.height(22.dp))
            Column(
                modifier = Modifier.Companion.background(EmeraldTheme.colors.background),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Only title, type and iconRes are passed, so the icon uses InfoBody's default
                // 128.dp size and the title carries an empty test tag.
                InfoBody(
                    title = title,
                    type = type,
                    iconRes = iconRes,
                ) {
                    if (text != null) {
                        Text(
                            text = text,
                            modifier = Modifier.Companion.fillMaxWidth(),
                            color = EmeraldTheme.textColors.secondary,
                            textAlign = TextAlign.Center,
                            style = EmeraldTheme.typography.body,
                        )
                    }
                }
            }
            Spacer(Modifier.height(38.dp))
            Column(
                modifier = Modifier.Companion.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                if (primaryLabel?.isNotEmpty() == true) {
                    // The primary action is wrapped in a new lambda, while the secondary one is
                    // passed directly. Both run their action on click.
                    PrimaryButton(
                        text = primaryLabel,
                        modifier = Modifier.Companion.fillMaxWidth(),
                        null,
                        true,
                        onClick = { primaryAction() },
                    )
                }
                if (secondaryLabel?.isNotEmpty() == true) {
                    Spacer(Modifier.height(dimens.space_1))
                    SecondaryButton(
                        text = secondaryLabel,
                        modifier = Modifier.Companion.fillMaxWidth(),
                        null,
                        true,
                        onClick = secondaryAction,
                    )
                }
            }
        }
    }
}
