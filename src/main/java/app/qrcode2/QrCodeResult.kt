/*
 * Possible parse outcomes; only Signing carries data, the extracted 36-character id.
 */
package app.qrcode2

sealed interface QrCodeResult {

    data object Invalid : QrCodeResult

    data object Login : QrCodeResult

    data class Signing(val qrCodeId: String) : QrCodeResult
}
