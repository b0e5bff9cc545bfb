/*
 * Supplies two row types, both full width, 72dp high and on white. DialogComposable is a header:
 * an icon, a title and date column, and a cancel text that calls onClick. ThreeDotsComposable is
 * an action row of icon, title and chevron, and the whole row is the click target. Both rows clear
 * the semantics of their inner texts and set one description on a parent node instead, so a screen
 * reader reads each part once.
 */
package dalvidor.threedots

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.priletia.core.resources.R
import app.emerald.theme.EmeraldTheme

/**
 * Shared height of the header and the action rows.
 */
private val sectionHeight = 72.dp
private val paddingMargin = 8.dp
/**
 * Outer padding of the action row's icon, title and chevron, and the gap after the header's cancel
 * text.
 */
private val paddingMarginMedium = 16.dp

@Composable
fun DialogComposable(
    title: String, // represent the title of the row.
    modifier: Modifier = Modifier,
    date: String,
    iconId: Int, // represent the resID of the icon
    onClick: () -> Unit
) {

    // applying semantics
    val cancelText = stringResource(R.string.generic_button_cancel)
    // Both strings are resolved here because stringResource is composable and cannot be called
    // inside the semantics lambdas below.
    val moreOptionsText = stringResource(
        R.string.postbox_more_options_document_acc,
        *arrayOf<Any>()
    )

    // applying modifiers
    val baseModify = modifier
        .fillMaxWidth()
        .height(sectionHeight)

    // Only the top two corners are rounded, by 15dp; the bottom corners stay square.
    Row(
        modifier = baseModify
            .background(
                color = Color.White,
                shape = RoundedCornerShape(
                    topStart = 15.dp,
                    topEnd = 15.dp,
                    bottomEnd = 0.dp,
                    bottomStart = 0.dp
                )
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {

        Image(
            painter = painterResource(iconId),
            contentDescription = null,
            alignment = Alignment.CenterStart,
            contentScale = ContentScale.Fit
        )

        // weight(1f) gives the text column all the width left between icon and cancel text; its
        // description stands in for title and date, whose own semantics are cleared.
        Column(
            modifier = Modifier
                .background(Color.White)
                .weight(1f)
                .padding(start = paddingMargin)
                .semantics { contentDescription = moreOptionsText }
        ) {
            Text(
                text = title,
                modifier = Modifier.clearAndSetSemantics { },
                color = EmeraldTheme.colors.titleText,
                style = EmeraldTheme.typography.title
            )

            Text(
                text = date,
                modifier = Modifier.clearAndSetSemantics { },
                color = EmeraldTheme.colors.subtitleText,
                style = EmeraldTheme.typography.subtitle
            )
        }

        // Padding comes before clickable, so the 16dp end gap is outside the touch area;
        // clearAndSetSemantics leaves a single button role with the cancel label.
        Text(
            text = stringResource(R.string.generic_button_cancel),
            modifier = Modifier.padding(end = paddingMarginMedium)
                .clickable { onClick() }
                .clearAndSetSemantics {
                    role = Role.Button
                    contentDescription = cancelText
                },
            color = EmeraldTheme.colors.bodyText,
            style = EmeraldTheme.typography.body
        )
    }

}

@Composable
fun ThreeDotsComposable(
    title: String, // represent the title of the row.
    modifier: Modifier = Modifier,
    iconId: Int, // represent the resID of the icon
    onClick: () -> Unit
) {

    // applying modifiers
    val baseModify = modifier
        .fillMaxWidth()
        .height(sectionHeight)

    // Click and button semantics sit on the Row, so a tap anywhere on it, icon and chevron
    // included, runs onClick, and a screen reader announces the title once as a button.
    Row(
        modifier = baseModify
            .background(Color.White)
            .clickable { onClick() }
            .semantics {
                role = Role.Button
                contentDescription = title
            },
        verticalAlignment = Alignment.CenterVertically
    ) {

        Image(
            painter = painterResource(iconId),
            contentDescription = null,
            modifier = Modifier
                .background(Color.White)
                .padding(start = paddingMarginMedium),
            alignment = Alignment.CenterStart,
            contentScale = ContentScale.Fit
        )

        // The title's own semantics are cleared so it is not read again after the row's
        // description; weight(1f) pushes the chevron to the end.
        Text(
            text = title,
            modifier = Modifier
                .weight(1f)
                .padding(paddingMarginMedium)
                .background(Color.White)
                .testTag(title)
                .clearAndSetSemantics { },
            color = EmeraldTheme.colors.bodyText,
            style = EmeraldTheme.typography.body
        )

        Image(
            painter = painterResource(R.drawable.arrow_chevron_right),
            contentDescription = null,
            modifier = Modifier.padding(paddingMarginMedium),
            alignment = Alignment.CenterEnd,
            contentScale = ContentScale.Fit
        )
    }

}
