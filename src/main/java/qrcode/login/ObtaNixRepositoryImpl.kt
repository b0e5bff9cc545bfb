/*
 * Drives a PIN-confirmed QR login. saveSignObject stores a QR code id and a sign object, and the
 * sign object is mapped into a ServiceRequest that callers can observe. A PIN submission then
 * makes a challenge call and a signing call against SigningApi. submitPin reads the saved qrCodeId
 * and signObject, so saveSignObject has to run first; without it the requests carry an empty id
 * list and an empty QR code id. The result of the signing call is reduced to one SignObjectResult,
 * with server error codes matched against the companion constants. clearSignState only resets the
 * PIN authenticator, and the saved flows keep their values.
 */
package qrcode.login

import app.coroutines.AppCoroutineDispatchers
import network.ConnectivityChecker
import app.melvavo.SigningApi
import app.payment.GenerateChallengeRequest2
import app.payment.ServiceRequest
import app.payment.SignObject2
import app.payment.SignObjectsRequest
import app.payments.mapper.PaymentDetailsMapper
import token.PulsarTokenDetails
import app.qrcode.QrCodePayloadSigner
import app.qrcode.QrCodePinAuthenticator
import app.result.ApiResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.util.ApiUtils
import qrcode.login.SignObjectResult.ExpiredQRCodeError
import qrcode.login.SignObjectResult.GenericError
import qrcode.login.SignObjectResult.NoInternetError
import qrcode.login.SignObjectResult.Success
import qrcode.login.SignObjectResult.WrongPinLoginFifthAttemptError
import qrcode.login.SignObjectResult.WrongPinLoginFirstThreeAttemptsError
import qrcode.login.SignObjectResult.WrongPinLoginFourthAttemptError
import dalmeno.PinWrapper

class ObtaNixRepositoryImpl(
    private val dispatchers: AppCoroutineDispatchers,
    private val connectivity: ConnectivityChecker,
    private val pulsarTokenDetails: PulsarTokenDetails,
    private val obtaNixService: SigningApi,
    private val userAuthUseCase: QrCodePinAuthenticator,
    private val generateTransactionOtpUseCase: QrCodePayloadSigner,
    private val signObjectMapper: PaymentDetailsMapper,
) : QrLoginSession {

    /**
     * These error codes are compared against ApiResult.Failure.code in submitPin, and any code not
     * listed here falls through to GenericError.
     */
    companion object {
        private const val SIGN_METHOD = "QR_CODE"
        private const val QR_CODE_NOT_FOUND = "QR_CODE_NOT_FOUND"
        private const val SIGNING_INVALID_PIN = "USER_ERROR_SIGNING_INVALID_PIN"
        private const val SIGNING_BLOCKED_DEVICE = "USER_ERROR_SIGNING_BLOCKED_DEVICE"
        private const val SIGNING_LAST_ATTEMPT = "USER_ERROR_SIGNING_LAST_ATTEMPT"
    }

    private val qrCodeId = MutableStateFlow<String?>(null)
    private val signObject = MutableStateFlow<SignObject2?>(null)
    /**
     * Eager sharing starts collecting at construction, so the mapped value is ready before anyone
     * observes it. It stays null until the first saveSignObject, and filterNotNull keeps it from
     * ever going back to null.
     */
    private val signObjectState: StateFlow<ServiceRequest?> = signObject
        .filterNotNull()
        .map { signObjectMapper.toDetails(it) }
        .stateIn(CoroutineScope(dispatchers.ioDispatcher), SharingStarted.Eagerly, null)

    override suspend fun submitPin(pin: PinWrapper): SignObjectResult {
        return try {
            // The network work runs on the IO dispatcher, and each return@withContext inside the
            // block becomes the method's result.
            withContext(dispatchers.ioDispatcher) {
                // This check comes first, so an offline submission returns NoInternetError without
                // making any network call.
                if (!connectivity.isConnected()) {
                    return@withContext NoInternetError
                }

                // A failed challenge call yields null here, and the fields built from it below
                // then fall back to empty strings instead of stopping the flow.
                val generateChallengeResponse = ApiUtils.safeApiResult {
                    obtaNixService.generateChallenge(
                        GenerateChallengeRequest2(
                            signMethod = SIGN_METHOD,
                            signObjectIds = listOfNotNull(signObject.value?.signObjectId),
                        ),
                    )
                }.valueOrNull

                val payload = generateChallengeResponse?.payload ?: ""
                // The PIN is combined with the server payload to produce the OTP sent below, so
                // this value depends on the challenge response above.
                val signature = generateTransactionOtpUseCase.signQrPayload(
                    pin, payload
                )

                val signObjectsResponse = ApiUtils.safeApiResult {
                    obtaNixService.signObjectsSigning(
                        pulsarTokenDetails.getToken() ?: "",
                        SignObjectsRequest(
                            qrCodeId = qrCodeId.value ?: "",
                            challengeHandle = generateChallengeResponse?.challengeHandle ?: "",
                            timestamp = generateChallengeResponse?.timestamp ?: "",
                            otp = signature ?: "",
                        ),
                    )
                }

                // For example, a Failure with code QR_CODE_NOT_FOUND returns ExpiredQRCodeError,
                // while an unrecognised code returns GenericError.
                when (signObjectsResponse) {
                    is ApiResult.Failure -> when (signObjectsResponse.code) {
                        SIGNING_INVALID_PIN -> WrongPinLoginFirstThreeAttemptsError
                        QR_CODE_NOT_FOUND -> ExpiredQRCodeError
                        SIGNING_LAST_ATTEMPT -> WrongPinLoginFourthAttemptError
                        SIGNING_BLOCKED_DEVICE -> WrongPinLoginFifthAttemptError
                        else -> GenericError
                    }

                    is ApiResult.Success -> Success
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that it still propagates to the coroutine, instead of
            // being caught below and reported as GenericError.
            throw e
        } catch (e: Throwable) {
            // Any other throwable becomes GenericError instead of propagating.
            e.printStackTrace()
            GenericError
        }
    }

    /**
     * submitPin reads both values, and setting the sign object also triggers a fresh mapping in
     * signObjectState.
     */
    override fun saveSignObject(qrCodeId: String, signObject: SignObject2) {
        this.qrCodeId.value = qrCodeId
        this.signObject.value = signObject
    }

    override fun observeSignState(): StateFlow<ServiceRequest?> = signObjectState

    /**
     * The reset runs detached in a new IO scope, so this returns at once and callers cannot wait
     * for the reset to finish.
     */
    override fun clearSignState() {
        CoroutineScope(dispatchers.ioDispatcher).launch {
            // Nothing awaits it: a failed reset (offline, the server's error) would escape the scope and end the app.
            runCatching { userAuthUseCase.reset() }
        }
    }
}
