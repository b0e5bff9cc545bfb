/*
 * Runs a QR-code login on the IO dispatcher as one cancellable job: check connectivity, parse the
 * code, sign with the PIN, then register a portal login or cancel a signing request. Thrown
 * failures reset the authenticator and are mapped to result values, so callers get a QrLoginResult
 * rather than an exception.
 */
package qrcode.login

import app.coroutines.AppCoroutineDispatchers
import app.qrcode.QrCodeCanceller
import app.qrcode.QrCodePinAuthenticator
import app.qrcode.QrCodeRegistrar
import app.qrcode2.QrCodeParser
import app.qrcode2.QrCodeResult
import com.priletia.feature.qrcodelogin.usecase.AuthException
import com.priletia.feature.qrcodelogin.usecase.QrLoginException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import network.ConnectivityChecker
import dalmeno.PinWrapper

class QrCodeLoginRepositoryImpl constructor(
    private val dispatchers: app.coroutines.AppCoroutineDispatchers,
    private val connectivity: ConnectivityChecker,
    private val qrCodeValidator: QrCodeParser,
    private val userAuthUseCase: QrCodePinAuthenticator,
    private val cytaNixUseCase: QrCodeRegistrar,
    private val fetchSignObjectUseCase: QrCodeCanceller,
) : QrCodeLoginRepository {

    /**
     * Holds only the latest login job so cancelLogin can stop it; each new login cancels the
     * previous one first.
     */
    private var loginJob: Deferred<QrLoginResult>? = null

    override fun cancelLogin() {
        loginJob?.cancel()
    }

    override suspend fun login(qrCode: String, pin: PinWrapper) = runCatching {
        cancelLogin()
        withContext(dispatchers.io) {
            loginJob = async {
                if (connectivity.isConnected().not()) return@async QrLoginResult.NoInternetError
                val qrCodeResult = qrCodeValidator.parse(qrCode)
                // The signature is made before the code type is checked, so a wrong PIN on an
                // invalid code ends in a wrong-PIN result, not GenericError.
                val signature = userAuthUseCase.createSignature(pin)
                when (qrCodeResult) {
                    QrCodeResult.Invalid -> return@async QrLoginResult.GenericError
                    QrCodeResult.Login -> {
                        cytaNixUseCase.registerQrCode(signature, qrCode)
                        // Reset runs after a portal login and after any failure, but not after a
                        // signing or invalid-code result.
                        userAuthUseCase.reset()
                        QrLoginResult.LoginPortalSuccess
                    }

                    is QrCodeResult.Signing -> {
                        fetchSignObjectUseCase.cancelQrCode(qrCodeResult.qrCodeId)
                        QrLoginResult.LoginSigningSuccess
                    }
                }
            }
        }
        // withContext returns only after its async child completes, so this await reads a finished
        // job.
        loginJob?.await() ?: QrLoginResult.GenericError
    }.onFailure {
        userAuthUseCase.reset()
    }.recover {
        when (it) {
            AuthException.InvalidLoginPinFirstThreeAttemptsException -> {
                QrLoginResult.WrongPinLoginFirstThreeAttemptsError
            }

            AuthException.InvalidLoginPinFourthAttemptException -> {
                QrLoginResult.WrongPinLoginFourthAttemptError
            }

            AuthException.InvalidLoginPinFifthAttemptException -> {
                QrLoginResult.WrongPinLoginFifthAttemptError
            }

            QrLoginException.ExpiredQRCodeException -> {
                QrLoginResult.ExpiredQRCodeError
            }

            else -> {
                QrLoginResult.GenericError
            }
        }
    }.getOrThrow()
}
