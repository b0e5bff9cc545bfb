/*
 * Renders a round search filter as a filled Button when selected and as an outlined button
 * otherwise. Both forms share the caller's modifier, shape and onClick, and their content comes
 * from SearchFilterContentStable. An excluded filter is always drawn in the unselected form.
 */
package accountoperations.composable

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import buttons.filterButtonBorder
import buttons.filterButtonColors
import buttons.selectedFilterButtonColors
import com.priletia.core.resources.R
import app.emerald.theme.EmeraldTheme
import app.emerald.theme.SpacingTokens

@Composable
fun SearchFilter(
    modifier: Modifier = Modifier,
    excluded: Boolean = false,
    text: String,
    selected: Boolean = false,
    onClick: () -> Unit = { },
) {
    // An excluded filter is never shown as selected
    val isSelected = if (excluded) false else selected

    // The branches emit different button composables, so toggling selection replaces one button
    // with the other instead of only recolouring it.
    if(isSelected) {
        Button(
            onClick = {
                onClick()
            },
            modifier = modifier,
            shape = CircleShape,
            colors = selectedFilterButtonColors()
        ) {
            // isSelected is passed rather than selected, so an excluded filter gets no check icon
            // even when selected is true.
            SearchFilterContentStable(isSelected, text)
        }
    } else {
        OutlinedButton(
            onClick = {
                onClick()
            },
            modifier = modifier,
            shape = CircleShape,
            border = filterButtonBorder(),
            colors = filterButtonColors()
        ) {
            SearchFilterContentStable(isSelected, text)
        }
    }
}

/**
 * Lays out the label row inside the filter button, styling it as selected or unselected.
 */
@Composable
fun SearchFilterContent(selected: Boolean, text: String) {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only a selected filter shows the check icon, tinted in the same positive status colour
        // as its text.
        if(selected) {
            Icon(
                painter = painterResource(id = R.drawable.sys_form_valid),
                contentDescription = null,
                tint = EmeraldTheme.statusColors.positive
            )
        }
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = SpacingTokens.space_1),
            color = if(selected) {
                EmeraldTheme.statusColors.positive
            } else {
                // Unselected filters show only the text, in the secondary text colour.
                EmeraldTheme.colors.textSecondary
            })
    }
}

/**
 * Forwards its arguments unchanged to SearchFilterContent and adds nothing else, and both button
 * branches use it.
 */
@Composable
fun SearchFilterContentStable(selected: Boolean, text: String) {
    SearchFilterContent(selected, text)
}
