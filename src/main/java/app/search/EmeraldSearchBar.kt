package app.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import com.calrinor.mobi.emerald.theme.R as AssetsR
import com.priletia.core.resources.R
import app.emerald.theme.EmeraldTheme
import app.emerald.theme.dimens

/**
 * @param modifier [modifier] to apply to the search bar.
 * @param enabled controls field's final appearance.
 * @param enableSearch controls if you can tap on the field/search text.
 * @param searchText text shown in the field; it replaces the field's text on every recomposition.
 * @param onSearchTextChange callback that will be invoked when the search text changes, also when
 * it is cleared by the trailing close icon.
 * @param onClear callback that will be invoked when a search is started with the Enter key or the
 * keyboard's search action.
 * @param onFocus callback that will be invoked when the field or the leading search icon is tapped
 * while [enableSearch] is `false`.
 * @param onDismiss callback that will be invoked when the leading back arrow icon is tapped.
 * @param focusRequested if set to true, focus is requested on the first composition and whenever
 * this value changes to `true`. `false` and `null` request no focus.
 * @param showSearchIcon shows a leading search icon when `true` and a leading arrow
 * icon when `false`.
 * @param hint (Optional) placeholder text to show while the search bar is empty.
 *
 * This is a search bar meant follow the Emerald design specs.
 *
 * This shows an `androidx.compose.material.TextField()` with a set of customizations
 * meant to make it conform to emerald specs.
 */
@Composable
fun EmeraldSearchBar(
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
    enableSearch: Boolean = true,
    searchText: String = "",
    onSearchTextChange: (String) -> Unit = {},
    onClear: () -> Unit = { },
    onFocus: () -> Unit = {},
    onDismiss: () -> Unit = {},
    focusRequested: Boolean? = false,
    showSearchIcon: Boolean = enabled.not(),
    hint: String = "",
) {
    // The field mirrors searchText on every recomposition, and the cursor is put at its end: "abc"
    // gives TextRange(3). An edit the caller doesn't pass back through searchText is replaced on
    // the next recomposition, and a cursor or selection the user sets does not survive it.
    var textFieldValue by remember { mutableStateOf(TextFieldValue(searchText)) }
    textFieldValue = textFieldValue.copy(
        text = searchText,
        selection = TextRange(searchText.length)
    )
    val focusManager = LocalFocusManager.current
    val focusRequester = FocusRequester()
    // Keyed on focusRequested, so focus is requested again only when the value changes to true.
    // Staying true across recompositions does not refocus.
    LaunchedEffect(focusRequested) {
        if (focusRequested == true) {
            focusRequester.requestFocus()
        }
    }
    val interactionSource: MutableInteractionSource = remember {
        MutableInteractionSource()
    }
    // Presses on the field arrive here from the shared interaction source. They reach onFocus only
    // while enableSearch is false.
    val currentEnableSearch by rememberUpdatedState(enableSearch)
    val currentOnFocus by rememberUpdatedState(onFocus)
    LaunchedEffect(interactionSource) {
        interactionSource.interactions.collect {
            if (it is PressInteraction.Press) {
                invokeOnClickWhenDisabled(currentEnableSearch, currentOnFocus)
            }
        }
    }
    // Selection handles and highlight inside the field use the Emerald selection colours.
    CompositionLocalProvider(
        LocalTextSelectionColors provides EmeraldSearchBarStyle.instance.customTextSelectionColors()
    ) {
        // The field itself is always enabled and editable. The enabled parameter only picks the
        // colour set passed below.
        TextField(
            value = textFieldValue,
            onValueChange = {
                if (it.text.contains("\n")) {
                    // Any value containing a newline is dropped whole, so pasting "a\nb" leaves
                    // the previous text unchanged. Enter starts a search through onKeyEvent
                    // instead.
                    return@TextField
                }
                textFieldValue = it
                onSearchTextChange(textFieldValue.text)
            },
            modifier = modifier
                .fillMaxWidth()
                .clickable { invokeOnClickWhenDisabled(enableSearch, onFocus) }
                .onKeyEvent { onKeyStartSearch(it, focusManager, onClear) }
                .focusRequester(focusRequester),
            enabled = true,
            readOnly = false,
            placeholder = {
                Text(
                    text = hint,
                    color = EmeraldTheme.instance.emeraldColors.placeholderText,
                    style = EmeraldTheme.instance.typography.body,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            },
            leadingIcon = {
                IconButton(
                    onClick = {
                        invokeOnClickMethod(
                            showSearchIcon = showSearchIcon,
                            enableSearch,
                            onFocus,
                            onDismiss
                        )
                    }
                ) {
                    // The search icon is hidden from accessibility services. The back arrow below
                    // carries its own description.
                    if (showSearchIcon) {
                        Icon(
                            modifier = Modifier.clearAndSetSemantics { },
                            painter = painterResource(
                                id = R.drawable.sy_tools_search
                            ),
                            contentDescription = null,
                            tint = Color.Unspecified,
                        )
                    } else {
                        // The description is put on the icon through semantics, because
                        // contentDescription is null.
                        val backDescription = stringResource(id = AssetsR.string.button_back)
                        Icon(
                            modifier = Modifier.clearAndSetSemantics { contentDescription =
                                backDescription },
                            painter =
                            painterResource(id = R.drawable.ic_left_arrow_green),
                            contentDescription = null,
                            tint = Color.Unspecified
                        )
                    }
                }
            },
            trailingIcon = {
                if (textFieldValue.text != "") {
                    // Shown only while the field has text. Clearing resets the local value and
                    // reports "" to the caller. The caller has to pass "" back as searchText, or
                    // the next recomposition restores the old text.
                    IconButton(
                        onClick = {
                            textFieldValue = TextFieldValue("")
                            onSearchTextChange(textFieldValue.text)
                        }
                    )
                    {
                        // The close icon comes from the shared search bar composables, so it looks
                        // the same as in other search bars.
                        EmeraldSearchBarComposables
                            .instance
                            .getCloseIconSlot()
                    }
                }
            },
            isError = false,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = {
                focusManager.clearFocus()
                onClear()
            }),
            singleLine = true,
            maxLines = 1,
            interactionSource = interactionSource,
            shape = androidx.compose.foundation.shape.RoundedCornerShape(
                app.emerald.theme.SpacingTokens.space_0_5
            ),
            colors = EmeraldSearchBarStyle.instance.colors(enabled = enabled)
        )
    }
}

private fun onKeyStartSearch(
    it: KeyEvent,
    focusManager: FocusManager,
    onClear: () -> Unit
): Boolean {
    // Enter is treated the same as the keyboard's search action: focus is cleared and onClear
    // runs.
    if (it.key == Key.Enter && it.type == KeyEventType.KeyDown) {
        focusManager.clearFocus()
        onClear()
    }
    // Returning false leaves the event unconsumed, so the field still receives Enter. Any newline
    // it would insert is rejected in onValueChange.
    return false
}

private fun invokeOnClickMethod(
    showSearchIcon: Boolean,
    enableSearch: Boolean,
    onFocus: () -> Unit,
    onDismiss: () -> Unit
) {
    // The search icon only reports a tap while search is disabled. The back arrow always calls
    // onDismiss.
    if (showSearchIcon) {
        invokeOnClickWhenDisabled(enableSearch, onFocus)
    } else {
        onDismiss()
    }
}

private fun invokeOnClickWhenDisabled(
    enableSearch: Boolean,
    onClickWhenDisabled: () -> Unit
) {
    // "Disabled" here means enableSearch is false, not the enabled parameter.
    if (!enableSearch) {
        onClickWhenDisabled()
    }
}
