/*
 * Renders one step of the PIN change flow from a ChangePinState. The current, new and confirmation
 * steps each show a titled pin pad and report each entry upward as the matching ChangePinAction.
 * Success shows an empty box and Loading a centered progress indicator. StyledPinPad gives every
 * pin pad the same white background and height.
 */
package com.priletia.app.login.pinpages.changepin

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import analytics.Analytics
import app.ui.utils.PinPadViewUtils
import app.ui.utils.ScreenDetector
import Ne.ProgressIndicator as LoadingIndicator
import com.priletia.core.resources.R
import dalmeno.PinWrapper
import dalmeno.DalmeNo

@Composable
public fun ChangePinContent(uiState: ChangePinState, onAction: (ChangePinAction) -> Unit = ::noOp) {
	when (uiState) {
		ChangePinState.CurrentPin -> {
			Box(
				modifier = Modifier.fillMaxWidth(),
				contentAlignment = Alignment.TopCenter,
			) { StyledPinPad(stringResource(R.string.choose_pin_text_message)) { onAction(ChangePinAction.CurrentPinEntered(it)) } }
			// This event is logged each time this branch is composed, not once per entered PIN.
			Analytics.logEvent("confirm_current_pin5")
		}
		ChangePinState.NewPin -> {
			Box(
				modifier = Modifier.fillMaxWidth(),
				contentAlignment = Alignment.TopCenter,
			) { StyledPinPad(stringResource(R.string.new_pin_text_message)) { onAction(ChangePinAction.NewPinEntered(it)) } }
			Analytics.logEvent("choose_new_pin5")
		}
		ChangePinState.ConfirmNewPin -> {
			Box(
				modifier = Modifier.fillMaxWidth(),
				contentAlignment = Alignment.TopCenter,
			) { StyledPinPad(stringResource(R.string.confirm_pin_text_message)) { onAction(ChangePinAction.ConfirmPinEntered(it)) } }
			Analytics.logEvent("confirm_new_pin5")
		}
		// Success shows no pin pad, so this screen sends no further actions.
		ChangePinState.Success -> {
			Box(Modifier.fillMaxWidth())
		}
		ChangePinState.Loading -> {
			Box(
				modifier = Modifier.fillMaxWidth(),
				contentAlignment = Alignment.Center,
			) { LoadingIndicator() }
		}
	}
}

/**
 * This is the default for onAction, so entries are ignored when no handler is passed.
 */
private fun noOp(action: ChangePinAction): Unit {
}

@Composable
private fun StyledPinPad(label: String = "", onPinEntered: (PinWrapper) -> Unit) {
	// The pad fills the whole height on tablets and 80% of it elsewhere.
	DalmeNo(
		modifier = Modifier.background(Color.White).fillMaxHeight(
			if (ScreenDetector.isTablet()) 1.0f else 0.8f
		),
		title = label,
		pinPadStyle = PinPadViewUtils().pinPageStyle(),
		onPinEntered = onPinEntered,
	)
}
