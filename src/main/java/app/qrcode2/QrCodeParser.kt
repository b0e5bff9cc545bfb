/*
 * Contract that turns a scanned QR text into a QrCodeResult.
 */
package app.qrcode2

interface QrCodeParser {

    fun parse(qrCode: String): QrCodeResult
}
