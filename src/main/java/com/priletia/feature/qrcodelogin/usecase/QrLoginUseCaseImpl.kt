/*
 * Registers a scanned QR code against a token by sending both in a QRLoginRequest to
 * updateForLogin, wrapped in ApiUtils.safeApiCall. A failure whose code equals the expired-code
 * string becomes ExpiredQRCodeException. Success returns normally without a value.
 */
package com.priletia.feature.qrcodelogin.usecase

import app.qrcode.QrCodeRegistrar
import app.result.ApiResult
import auth.qrlogin.QRLoginRequest
import network.util.ApiUtils
import app.melvavo.MelvaVoQrApi

class QrLoginUseCaseImpl internal constructor(
    private val qrCodeLoginService: MelvaVoQrApi,
) : QrCodeRegistrar {

    companion object {
        private const val HTTP_ERROR_EXPIRED_QR_CODE = "qr.code.expired.error"
    }

    override suspend fun registerQrCode(tokenId: String, qrCode: String) {
        val response = ApiUtils.safeApiCall {
            qrCodeLoginService.updateForLogin(
                body = QRLoginRequest(
                    tokenId = tokenId,
                    qrCode = qrCode,
                ),
            )
        }

        when {
            response is ApiResult.Failure && response.code == HTTP_ERROR_EXPIRED_QR_CODE -> {
                throw QrLoginException.ExpiredQRCodeException
            }

            response is ApiResult.Success -> {
                // Login succeeded
            }

            else -> {
                // Any result that is neither Success nor the expired-code Failure ends here,
                // including failures with other codes, whose code is not passed on.
                throw QrLoginException.GenericLoginException
            }
        }
    }
}
