/*
 * Builds the amount range filter for a modal bottom sheet: two decimal fields for a lower and an
 * upper amount, a continue button and a clear link. The top-level composable keeps the edited
 * values in remembered state. When a value is empty it restores it from the initial pair. It
 * checks and formats each edit through AmountInputValidator before storing it and reporting it
 * through onSelectionChange. RangeInput draws the fields and decides when they show an error,
 * using each field's own validity, the validity of the range and which field has focus. Keyboard
 * handling hides the keyboard when the sheet's hidden state changes, and scrolls a trailing
 * divider into view when the keyboard opens on the expanded sheet or a field gets a focus event.
 */
package accountoperations.composable

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.priletia.core.resources.R
import designsystem.AppTheme
import designsystem.bottomSpacerHeight
import designsystem.dividerThickness
import designsystem.spacingMedium
import designsystem.spacingSmall
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import accountoperations.ui.AmountType
import theme.amountFilterButtonColors
import theme.amountTextFieldColors
import theme.amountTextSelectionColors
import util.AmountInputValidator
import util.AmountPatterns

/**
 * Amount range picker shown in the bottom sheet:
 * allows the user to choose minimum and maximum amounts.
 */
@Suppress("LongMethod", "LongParameterList")
@OptIn(ExperimentalMaterialApi::class, ExperimentalFoundationApi::class, ExperimentalLayoutApi::class)
@Composable
internal fun AmountFilterSelectionContent(
    initialAmount: Pair<String, String> = Pair("", ""),
    onSelectionChange: (AmountType, String) -> Unit = { _, _ -> },
    onExpandedChange: (Boolean) -> Unit = { _ -> },
    sheetState: ModalBottomSheetState? = null,
) {
    // The requester is attached to the transparent divider below the buttons. Each bringIntoView
    // call, here or in RangeInput, therefore scrolls toward the bottom of the content so the
    // buttons stay visible above the keyboard.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    // This scope is tied to the composition and is shared with RangeInput, so the field focus
    // handlers can launch their delayed scrolls in it.
    val coroutineContext = rememberCoroutineScope()
    val keyboardController = LocalSoftwareKeyboardController.current

    // These values are rebuilt from initialAmount on every recomposition, so they always reflect
    // the latest pair the caller passes in.
    val initialFromAmount = TextFieldValue(initialAmount.first)
    val initialToAmount = TextFieldValue(initialAmount.second)

    // Local mutable states holding the edited amount values
    var fromAmount by remember { mutableStateOf(TextFieldValue("")) }
    // Both values start empty, so on the first composition the fallback below copies the initial
    // amounts into them.
    var toAmount by remember { mutableStateOf(TextFieldValue("")) }

    // Fall back to the initial amounts while a value or its initial amount is empty
    fromAmount = fromAmount.handleEmptyAmount(initialAmount.first, initialFromAmount)
    // The fallback also fires whenever the initial text is empty. For example, with initialAmount
    // ("10", "") a value typed into the upper field is replaced by "" on the next recomposition
    // unless the caller passes it back through initialAmount.
    toAmount = toAmount.handleEmptyAmount(initialAmount.second, initialToAmount)

    if (toAmount.text == "" || initialAmount.second == "") {
        toAmount = toAmount.copy(
            text = initialToAmount.text,
            selection = TextRange(initialToAmount.text.length),
        )
    }

    // The pattern is created once and reused by both setters for every keystroke.
    val amountRegex = remember { AmountPatterns.amountRegex() }

    // A null sheetState counts as not hidden.
    val isSheetHidden = sheetState?.currentValue == ModalBottomSheetValue.Hidden

    // Hide the keyboard whenever the sheet's hidden state changes
    LaunchedEffect(isSheetHidden) {
        // The effect restarts on every change of the key, so the keyboard is hidden both when the
        // sheet becomes hidden and when it stops being hidden. It also runs once on the first
        // composition.
        keyboardController?.hide()
    }

    // This is false when sheetState is null or the sheet is only half expanded, even if the
    // keyboard is open.
    val isKeyboardShownOnExpandedSheet =
        WindowInsets.isImeVisible && sheetState?.currentValue == ModalBottomSheetValue.Expanded

    // Scroll the bottom of the content into view when the keyboard opens on the expanded sheet
    LaunchedEffect(isKeyboardShownOnExpandedSheet) {
        // The scroll is launched in the composition scope rather than the effect's own scope, so a
        // later key change does not cancel it. It also runs on first composition and when the
        // value turns false.
        coroutineContext.launch {
            bringIntoViewRequester.bringIntoView()
        }
    }

    // Order matters here: the divider that carries the bring-into-view requester must stay after
    // both buttons for the scroll to reveal them.
    Column(
        modifier = Modifier
            .background(color = AppTheme.colors.background),
    ) {
        // Bottom Sheet title
        Text(
            text = stringResource(R.string.search_bottom_sheet_amount_filter_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = spacingMedium),
            color = AppTheme.palette.textPrimary,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.title,
        )

        Divider(
            color = Color.Transparent,
        )

        // Amount range input
        RangeInput(
            bringIntoViewRequester = bringIntoViewRequester,
            coroutineContext = coroutineContext,
            fromAmount = fromAmount,
            toAmount = toAmount,
            setFromAmount = { amount ->
                if (AmountInputValidator.isInputAllowed(amount.text, amountRegex)) {
                    // An edit rejected by isInputAllowed is dropped. The state keeps the previous
                    // value, the field keeps showing it, and the caller is not told. An accepted
                    // edit keeps the field's new selection but replaces its text with the
                    // formatted form.
                    fromAmount = amount.copy(text = AmountInputValidator.formatAmount(amount.text))
                    // The caller receives the formatted text, read back from the state that was
                    // just written, not the raw keystroke.
                    onSelectionChange(AmountType.FROM, fromAmount.text)
                }
            },
            setToAmount = { amount ->
                if (AmountInputValidator.isInputAllowed(amount.text, amountRegex)) {
                    toAmount = amount.copy(text = AmountInputValidator.formatAmount(amount.text))
                    // This mirrors the lower-bound setter, reporting under AmountType.TO.
                    onSelectionChange(AmountType.TO, toAmount.text)
                }
            },
        )

        Divider(
            color = AppTheme.palette.divider,
        )

        // Bottom sheet footer
        Button(
            onClick = {
                onExpandedChange(false)
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(spacingSmall),
            enabled = isAnyAmountEntered(fromAmount, toAmount),
            shape = RoundedCornerShape(0.dp),
            colors = amountFilterButtonColors(),
        ) {
            Text(text = stringResource(R.string.search_bottom_sheet_continue))
        }
        // The clear link appears under the same condition that enables the continue button.
        ClearFilterButton(
            renderButton = isAnyAmountEntered(fromAmount, toAmount),
            onExpandedChange = onExpandedChange,
        )
        // This divider is the target of every bringIntoView call; its thickness and the spacer
        // below set how far past the buttons the scroll goes.
        Divider(
            modifier = Modifier.bringIntoViewRequester(bringIntoViewRequester),
            color = Color.Transparent,
            thickness = dividerThickness,
        )
        Spacer(
            modifier = Modifier.height(bottomSpacerHeight),
        )
    }
}

/**
 * Replaces the value with the initial one when either the value or the initial text is empty.
 */
@Composable
private fun TextFieldValue.handleEmptyAmount(
    initialText: String,
    initialValue: TextFieldValue,
): TextFieldValue =
    if (text == "" || initialText == "") {
        // The cursor is placed at the end of the restored text. For example, an initial "25" gives
        // selection TextRange(2), so typing continues after the amount.
        copy(text = initialValue.text, selection = TextRange(initialValue.text.length))
    } else {
        this
    }

/**
 * This is true when either field holds any text, even text the validator marks invalid. For
 * example, ("", "5") gives true.
 */
private fun isAnyAmountEntered(
    fromAmount: TextFieldValue,
    toAmount: TextFieldValue,
): Boolean = fromAmount.text != "" || toAmount.text != ""

@Composable
private fun ClearFilterButton(
    renderButton: Boolean,
    onExpandedChange: (Boolean) -> Unit,
) {
    if (renderButton) {
        Divider(
            color = Color.Transparent,
        )
        Box(
            modifier = Modifier.clickable {
                // Clear reports true and continue reports false through the same callback. Neither
                // button resets the local amounts here.
                onExpandedChange(true)
            },
        ) {
            Text(
                text = stringResource(R.string.search_bottom_sheet_clear),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(spacingSmall),
                color = AppTheme.palette.textLink,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.link,
            )
        }
    }
}

/**
 * Draws the two amount fields side by side and derives their error state. Each field is marked in
 * error if its own amount is invalid, or if the range is invalid while that field has focus.
 */
@Suppress("LongMethod", "LongParameterList")
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun RangeInput(
    bringIntoViewRequester: BringIntoViewRequester,
    coroutineContext: CoroutineScope,
    fromAmount: TextFieldValue,
    toAmount: TextFieldValue,
    setFromAmount: (TextFieldValue) -> Unit,
    setToAmount: (TextFieldValue) -> Unit,
) {
    val focusManager = LocalFocusManager.current

    // The per-field flags are written by effects that run after composition, so a change of text
    // shows its error one recomposition later. invalidRange is instead recomputed during every
    // composition.
    val invalidFrom = remember { mutableStateOf(false) }
    val invalidTo = remember { mutableStateOf(false) }
    val invalidRange = remember { mutableStateOf(false) }
    // The onFocusChanged handlers keep these in step, so a range error is only ever coloured in
    // the field that currently has focus.
    val focusedFromField = remember { mutableStateOf(false) }
    val focusedToField = remember { mutableStateOf(false) }

    LaunchedEffect(fromAmount.text) {
        // The key is the text alone, so cursor moves or selection changes do not re-run
        // validation.
        invalidFrom.value = !AmountInputValidator.isAmountValid(fromAmount.text)
    }

    LaunchedEffect(toAmount.text) {
        invalidTo.value = !AmountInputValidator.isAmountValid(toAmount.text)
    }

    // Both texts are validated together on each recomposition. The per-field checks above run only
    // when their own text changes.
    invalidRange.value = AmountInputValidator.isRangeInvalid(fromAmount.text, toAmount.text)

    // For example, if the range is invalid, both amounts are valid on their own and the upper
    // field has focus, then toErrorVisible is true and fromErrorVisible is false.
    val fromErrorVisible = isAmountValueInvalid(invalidFrom, invalidRange, focusedFromField)
    val toErrorVisible = isAmountValueInvalid(invalidTo, invalidRange, focusedToField)

    Row(
        modifier = Modifier
            .padding(
                horizontal = spacingMedium,
                vertical = spacingMedium,
            ),
    ) {
        // Both fields share the custom selection and handle colours provided here.
        CompositionLocalProvider(
            LocalTextSelectionColors provides amountTextSelectionColors(),
        ) {
            // This field requests ImeAction.Next, and its onNext moves focus on through the focus
            // manager toward the upper field.
            TextField(
                value = fromAmount,
                onValueChange = { updatedAmount ->
                    setFromAmount(updatedAmount)
                },
                modifier = Modifier
                    .weight(1f)
                    .onFocusEvent {
                        // Let the keyboard appear before scrolling
                        coroutineContext.launch {
                            // onFocusEvent also fires when focus is lost, so leaving a field
                            // triggers this delayed scroll too.
                            delay(10L)
                            bringIntoViewRequester.bringIntoView()
                        }
                    }
                    .onFocusChanged { focusState ->
                        focusedFromField.value = focusState.isFocused
                    },
                readOnly = false,
                textStyle = AppTheme.typography.amountInput.copy(
                    color = if (fromErrorVisible) {
                        AppTheme.colors.error
                    } else {
                        AppTheme.palette.textPrimary
                    },
                ),
                placeholder = {
                    Text(text = "0")
                },
                leadingIcon = {
                    Text(
                        text = stringResource(R.string.payment_eur),
                        style = AppTheme.typography.amountInput.copy(
                            color = if (fromErrorVisible) {
                                AppTheme.colors.error
                            } else {
                                AppTheme.palette.textPrimary
                            },
                        ),
                    )
                },
                isError = fromErrorVisible,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Decimal,
                    imeAction = ImeAction.Next,
                ),
                keyboardActions = KeyboardActions(
                    onNext = {
                        focusManager.moveFocus(FocusDirection.Next)
                    },
                ),
                singleLine = true,
                colors = amountTextFieldColors(
                    isAmountValueInvalid(invalidFrom, invalidRange, focusedFromField),
                ),
            )

            Spacer(
                modifier = Modifier
                    .width(spacingSmall),
            )

            // Unlike the lower field, this one sets no IME action and no keyboard actions, so the
            // keyboard's action key keeps its default behaviour.
            TextField(
                value = toAmount,
                onValueChange = { updatedAmount ->
                    setToAmount(updatedAmount)
                },
                modifier = Modifier
                    .weight(1f)
                    .onFocusEvent {
                        // Let the keyboard appear before scrolling
                        coroutineContext.launch {
                            // The upper field uses the same 10 ms delay, so both fields scroll the
                            // same way once the keyboard has had time to appear.
                            delay(10L)
                            bringIntoViewRequester.bringIntoView()
                        }
                    }
                    .onFocusChanged { focusState ->
                        focusedToField.value = focusState.isFocused
                    },
                readOnly = false,
                textStyle = AppTheme.typography.amountInput.copy(
                    color = if (toErrorVisible) {
                        AppTheme.colors.error
                    } else {
                        AppTheme.palette.textPrimary
                    },
                ),
                placeholder = {
                    Text(text = "0")
                },
                leadingIcon = {
                    Text(
                        text = stringResource(R.string.payment_eur),
                        style = AppTheme.typography.amountInput.copy(
                            color = if (toErrorVisible) {
                                AppTheme.colors.error
                            } else {
                                AppTheme.palette.textPrimary
                            },
                        ),
                    )
                },
                isError = toErrorVisible,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Decimal,
                ),
                singleLine = true,
                colors = amountTextFieldColors(
                    isAmountValueInvalid(invalidTo, invalidRange, focusedToField),
                ),
            )
        }
    }
}

/**
 * The amount is shown as invalid when it is invalid itself, or when the range is invalid
 * while its field is focused.
 */
@Composable
private fun isAmountValueInvalid(
    invalidAmount: MutableState<Boolean>,
    invalidRange: MutableState<Boolean>,
    focusedField: MutableState<Boolean>,
): Boolean = invalidAmount.value ||
    (invalidRange.value && focusedField.value)
