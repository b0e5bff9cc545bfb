/*
 * Renders one row with a leading image on the left and a title over a description, and exposes the
 * whole row to accessibility services as a single node. The composable builds a three-line string
 * from the title, a localized label and the description. It passes that string to applySemantics
 * inside clearAndSetSemantics, so the row's own description replaces whatever the image and texts
 * would announce.
 */
package obtanix.transactionitem

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.text.style.TextOverflow
import com.priletia.core.resources.R
import app.emerald.theme.EmeraldTheme
import app.emerald.theme.SpacingTokens

@Composable
fun GenericItem(
    modifier: Modifier = Modifier,
    id: Int = R.drawable.ic_pr_personal_sign,
    title: String,
    description: String,
) {
    // Row with title and description + icon on the left

    val genericItemDescription = stringResource(id = R.string.obtaNix_summary_to_label_acc)
    // trimIndent strips the shared indentation, so with title "Rent" and description "Paid" the
    // string is "Rent", the label, then "Paid" on three lines.
    val s = """
        $title
        $genericItemDescription
        $description
        """.trimIndent()

    // clearAndSetSemantics discards the semantics of the Image and both Texts, so screen readers
    // announce only s, once, for the whole row.
    Row(
        modifier = modifier
            .clearAndSetSemantics {
                applySemantics(s)
            }
            .fillMaxWidth()
            .background(EmeraldTheme.colors.surface)
            .padding(SpacingTokens.space_2),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The fixed-width box makes the text column start at the same horizontal offset whatever
        // the drawable's intrinsic width.
        Box(
            modifier =
                Modifier
                    .width(SpacingTokens.space_10),
            contentAlignment = Alignment.TopStart,
        ) {
            // The empty description is never announced, because the row's semantics replace the
            // image's.
            Image(
                painter = painterResource(id = id),
                contentDescription = "",
                modifier =
                    Modifier
                        .align(Alignment.CenterStart),
            )
        }
        // Padding on an empty Spacer applies on both sides, so the gap between icon and text is
        // twice space_1.
        Spacer(modifier = Modifier.padding(SpacingTokens.space_1))

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The title is cut to one ellipsized line, while the description below has no line
            // limit and wraps.
            Text(
                text = title,
                color = EmeraldTheme.contentColors.primaryText,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = EmeraldTheme.typography.titleStyle,
            )
            Text(
                text = description,
                color = EmeraldTheme.contentColors.secondaryText,
                style = EmeraldTheme.typography.bodyStyle,
            )
        }
    }
}

/**
 * Sets the combined text as the node's description and marks the node as a traversal group, so its
 * content is visited as one unit before moving to siblings.
 */
fun SemanticsPropertyReceiver.applySemantics(s: String) {
    contentDescription = s
    // read through the semantics tree
    isTraversalGroup = true
}
