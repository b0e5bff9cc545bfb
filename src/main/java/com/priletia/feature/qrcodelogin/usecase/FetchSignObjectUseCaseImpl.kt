/*
 * Implements cancelQrCode by fetching the sign objects for the given QR code id from the signing
 * API, wrapped in ApiUtils.safeApiCall, and then saving the single object to the login session
 * under the same id. A failure with the not-found code becomes ExpiredQRCodeException, and every
 * other result goes to the save path.
 */
package com.priletia.feature.qrcodelogin.usecase

import app.qrcode.QrCodeCanceller
import app.result.ApiResult
import network.util.ApiUtils
import app.melvavo.SigningApi
import qrcode.login.QrLoginSession

/**
 * Uses [SigningApi.getSignObjects] to retrieve sign objects and stores the only one
 * using [obtaNixRepository]
 */
class FetchSignObjectUseCaseImpl internal constructor(
    private val obtaNixRepository: QrLoginSession,
    private val obtaNixService: SigningApi,
) : QrCodeCanceller {

    companion object {
        private const val QR_CODE_NOT_FOUND = "QR_CODE_NOT_FOUND"
    }

    override suspend fun cancelQrCode(qrCodeId: String) {
        val response = ApiUtils.safeApiCall {
            obtaNixService.getSignObjects(
                qrCodeId = qrCodeId,
            )
        }

        when {
            // Only this exact failure code maps to the expired error; failures with any other code
            // fall through to the else branch.
            response is ApiResult.Failure && response.code == QR_CODE_NOT_FOUND -> {
                throw QrLoginException.ExpiredQRCodeException
            }

            else -> {
                val signObjects = response.valueOrNull?.signObjects ?: emptyList()
                // A missing value is treated as an empty list, so require throws
                // IllegalArgumentException for zero objects or for two or more, and only a list of
                // exactly one reaches the save.
                require(signObjects.size == 1) {
                    "Sign object list size is ${signObjects.size}, expected exactly 1."
                }
                val signObject = signObjects.first()

                obtaNixRepository.saveSignObject(
                    qrCodeId = qrCodeId,
                    signObject = signObject,
                )
            }
        }
    }
}
