/*
 * Declares a suspending QR login that returns a result, plus a way to cancel it.
 */
package qrcode.login

import dalmeno.PinWrapper

interface QrCodeLoginRepository {
    suspend fun login(qrCode: String, pin: PinWrapper): QrLoginResult
    fun cancelLogin()
}
