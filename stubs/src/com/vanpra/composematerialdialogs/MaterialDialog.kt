// Stands in for the compose-material-dialogs library (io.github.vanpra.compose-material-dialogs, no registry
// here serves it): the dialog state, the dialog with its positive/negative buttons, the members the app calls.
package com.vanpra.composematerialdialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

/** Whether the dialog is shown; show() and hide() change it. */
class MaterialDialogState(initialValue: Boolean = false) {
    var showing by mutableStateOf(initialValue)

    fun show() {
        showing = true
    }

    fun hide() {
        showing = false
    }
}

@Composable
fun rememberMaterialDialogState(initialValue: Boolean = false): MaterialDialogState =
    remember { MaterialDialogState(initialValue) }

/** The receiver of a dialog's content (the date picker draws into it). */
class MaterialDialogScope(val dialogState: MaterialDialogState)

/** The receiver of a dialog's buttons; a button click hides the dialog, then runs its onClick. */
class MaterialDialogButtons(private val scope: MaterialDialogScope) {

    @Composable
    fun positiveButton(text: String, textStyle: TextStyle = MaterialTheme.typography.button, onClick: () -> Unit = {}) =
        DialogButton(text, textStyle, onClick)

    @Composable
    fun negativeButton(text: String, textStyle: TextStyle = MaterialTheme.typography.button, onClick: () -> Unit = {}) =
        DialogButton(text, textStyle, onClick)

    @Composable
    private fun DialogButton(text: String, textStyle: TextStyle, onClick: () -> Unit) {
        TextButton(onClick = {
            scope.dialogState.hide()
            onClick()
        }) {
            Text(text = text, style = textStyle)
        }
    }
}

/** A dialog window, shown while dialogState is showing: the content above a row of buttons, ending right. */
@Composable
fun MaterialDialog(
    dialogState: MaterialDialogState = rememberMaterialDialogState(),
    backgroundColor: Color = MaterialTheme.colors.surface,
    buttons: @Composable MaterialDialogButtons.() -> Unit = {},
    content: @Composable MaterialDialogScope.() -> Unit
) {
    if (!dialogState.showing) return
    val scope = remember(dialogState) { MaterialDialogScope(dialogState) }
    val dialogButtons = remember(scope) { MaterialDialogButtons(scope) }
    Dialog(onDismissRequest = { dialogState.hide() }) {
        Column(modifier = Modifier.background(backgroundColor)) {
            scope.content()
            Row(
                modifier = Modifier.fillMaxWidth().padding(8.dp),
                horizontalArrangement = Arrangement.End
            ) {
                dialogButtons.buttons()
            }
        }
    }
}
