/*
 * Closed set of message kinds; iconFor maps each, CustomState to the caller's icon.
 */
package info.widgets

sealed class MessageState {
    object SuccessState : MessageState()
    object ErrorState : MessageState()
    object InfoState : MessageState()
    object WarningState : MessageState()
    object CustomState : MessageState() // Custom state uses iconRes
}
