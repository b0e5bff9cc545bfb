/*
 * Closed set of three dismissal outcomes: cancel, close, none.
 */
package qrcodelogin.components

sealed interface DismissResult {
    data object Cancel : DismissResult
    data object Close : DismissResult
    data object None : DismissResult
}
