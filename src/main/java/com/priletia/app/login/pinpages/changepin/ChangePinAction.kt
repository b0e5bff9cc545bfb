/*
 * Lists the three PIN entries a change-PIN screen can report, each carrying the entered
 * PinWrapper.
 */
package com.priletia.app.login.pinpages.changepin

import dalmeno.PinWrapper

public sealed interface ChangePinAction {
	public data class CurrentPinEntered(public val pin: PinWrapper) : ChangePinAction

	public data class NewPinEntered(public val pin: PinWrapper) : ChangePinAction

	public data class ConfirmPinEntered(public val pin: PinWrapper) : ChangePinAction
}
