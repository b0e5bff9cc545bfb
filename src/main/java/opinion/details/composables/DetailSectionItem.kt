/*
 * Renders one row of a details list: a title on the left, a right-aligned value on the right, and,
 * when hasTooltip is set, an info icon between them that opens a tooltip. The three slots share
 * the row width by weight. A remembered MutableState holds whether the tooltip is shown. That same
 * state is handed to the tooltip popup and is also flipped by tapping the tooltip text.
 */
package opinion.details.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import app.emerald.theme.EmeraldTheme
import app.emerald.theme.SpacingTokens
import com.priletia.core.resources.R
import component.text.Text
import androidx.compose.foundation.Image as Icon
import androidx.compose.foundation.clickable
import androidx.compose.ui.semantics.contentDescription as semanticsDescription
import ui.tooltip.TooltipPopup as InfoTooltip

@Composable
fun DetailSectionItem(
    title: String,
    value: String,
    modifier: Modifier = Modifier,
    hasTooltip: Boolean = false,
    tooltipText: String = "",
    contentDescription: String = "",
    initiallyExpanded: Boolean = false
) {
    // Seeded from initiallyExpanded only on first composition; remember has no key, so later
    // changes to that argument do not reset the state.
    val tooltipVisible = remember { mutableStateOf(initiallyExpanded) }

    // mergeDescendants makes screen readers announce the title, icon description and value as one
    // element instead of three.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(EmeraldTheme.colors.itemBackground)
            .padding(SpacingTokens.space_2)
            // Merges the row's children into a single accessibility node
            .semantics(mergeDescendants = true){},
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weights are relative. With the tooltip the row splits 0.4/0.2/0.4, which is 40%, 20% and
        // 40%. Without it only 0.4 and 0.4 remain, so title and value each take half the width.
        Text(
            modifier =  Modifier.weight(0.4f),
            text = title,
            style = EmeraldTheme.typography.itemTitle,
            color = EmeraldTheme.colors.labelText
        )
        if (hasTooltip) {
        // The MutableState object itself is passed as isShowTooltip, so the popup and the text's
        // click handler read and write one shared value. The icon asks for weight 0.2 on the
        // modifier the popup passes in. The tooltip text carries the contentDescription argument
        // as its semantics label.
        InfoTooltip(
            requesterView = {
                Icon(painter = painterResource(R.drawable.text_fields_info),
                    contentDescription = stringResource(R.string.core_information_tooltip_acc),
                    modifier = it.weight(0.2f),
                    contentScale = ContentScale.FillWidth,
                )
            },
            tooltipContent = {
                Text(
                    text = tooltipText,
                    modifier = Modifier
                        .semantics { semanticsDescription = contentDescription }
                        .clickable { tooltipVisible.value = !tooltipVisible.value }
                )
            },
            isShowTooltip = tooltipVisible
        )
        }
        // TextAlign.End pins the value to the row's trailing edge within its 40% or 50% share. No
        // colour is given, so the Text component's default applies.
        Text(
            modifier =  Modifier.weight(0.4f),
            text = value,
            style = EmeraldTheme.typography.h2,
            textAlign = TextAlign.End
        )
    }
}
