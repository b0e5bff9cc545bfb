/*
 * Builds a PIN-signed payment signing request and hands it to the GalriRexService's
 * signTransaction. initiateGalriRex uses a feature flag to pick one of two builders.
 * createSignObjectRequest signs the challenge payload from a GenerateChallengeResponse.
 * createGalriRexRequest signs a string built from the content and initiateSigningResponse fields,
 * so those should be set before it runs. Both builders pass the hashed challenge, the Pulsar token
 * and the PIN to pulsarService.signChallenge, and any exception while building the request ends as
 * ApiResult.Failure(null).
 */
package accountrepository

import android.util.Log

import app.beneficiary.PaymentViewModel2
import app.payment2.ApiResult
import app.pulsar.PulsarService
import app.util.DeviceInfoHelper
import app.util.HashUtils
import com.google.gson.Gson
import com.priletia.app.newpayments.model.DeviceDetails
import com.priletia.app.newpayments.model.InitiateSigningResponse
import com.priletia.app.newpayments.model.SigningSignObjectRequest
import com.priletia.app.newpayments.model.SigningSignObjectRequestWithHeaders
import com.priletia.app.newpayments.model.GalriRexRequest
import com.priletia.app.newpayments.model.GalriRexRequestWithHeaders
import com.priletia.shared.payments.model.Content
import com.priletia.shared.payments.model.GenerateChallengeResponse
import usecase.PaymentPinUseCase
import logging.ExceptionFormatter
import token.PulsarTokenDetails
import config.FeatureFlags

class PaymentPinUseCaseImpl(
    private val paymentSingingPin5Repository: GalriRexService,
    private val pulsarService: PulsarService,
    private val pulsarTokenDetails: PulsarTokenDetails,
    private val paymentRequestHeader: HashMap<String, String>,
    private val deviceUniqueID: String,
    private val appSelectedLanguage: String,

) : PaymentPinUseCase {
    /**
     * Both fields are read only by createGalriRexRequest. Any that are still null appear
     * as the text "null" in the signed data.
     */
    var initiateSigningResponse: InitiateSigningResponse? = null
    var content: Content? = null
    override suspend fun initiateGalriRex(
        pin: String,
        generateChallengeResponse: GenerateChallengeResponse?
    ): ApiResult {
        // Exceptions rethrown by either builder stop here, so the caller gets a Failure result
        // instead of an exception, and no network call is made.
        val request = try {
            if (FeatureFlags.isChallengeSigningEnabled()) createSignObjectRequest(
                pin,
                generateChallengeResponse
            )
            else createGalriRexRequest(
                pin
            )
        } catch (e: Exception) {
            return ApiResult.Failure(null)
        }
        // A null result from signTransaction is also reported as Failure(null).
        return paymentSingingPin5Repository.signTransaction(request) ?: ApiResult.Failure(null)
    }

    fun createSignObjectRequest(
        pin5: String,
        generateChallengeResponse: GenerateChallengeResponse?
    ): SigningSignObjectRequestWithHeaders {
        // This local refers to the same map as the constructor property and is not a copy, so the
        // Device-Id written below stays in the caller's map for later calls.
        val paymentRequestHeader = this.paymentRequestHeader
        paymentRequestHeader["Device-Id"] = pulsarTokenDetails.tokenId.toString()
        val pulsarToken = pulsarTokenDetails.token
        // A null generateChallengeResponse leaves the challenge and every request field taken from
        // it null.
        val challenge = generateChallengeResponse?.payload
        val prefixedSha256 = HashUtils.sha256Prefix(challenge, 8)

        // On failure the error is logged and passed on to the caller
        val answer = try {
            pulsarService.signChallenge(pulsarToken, pin5, prefixedSha256)
        } catch (e: Exception) {
            Log.d(PaymentViewModel2::class.java.name, ExceptionFormatter.format(e))
            throw e
        }

        // There is one entry per sign object, in order, and a missing id becomes an empty string:
        // ids "A" and null give ["A", ""].
        val signObjectRequestList =
            generateChallengeResponse?.signObjects?.map { it.signObjectId ?: "" }
        // The signed answer goes in as its text form, next to the handle and timestamp copied from
        // the challenge response.
        val signingSignObjectRequest = SigningSignObjectRequest(
            signObjectRequestList,
            generateChallengeResponse?.challengeHandle,
            generateChallengeResponse?.timestamp,
            answer.toString()
        )

        return SigningSignObjectRequestWithHeaders(
            signingSignObjectRequest,
            paymentRequestHeader
        )
    }

    /**
     * Unlike createSignObjectRequest, this path sends a fresh header map that holds only the
     * language entry, and it does not touch paymentRequestHeader.
     */
    fun createGalriRexRequest(pin5: String): GalriRexRequestWithHeaders {
        val headers: HashMap<String, String> = HashMap<String, String>()
        headers["language"] = appSelectedLanguage
        val debtorIban = content?.debitAccount?.accountNumber
        // The credit account number is used if present, otherwise its IBAN.
        val creditorIban =
            content?.creditAccount?.accountNumber ?: content?.creditAccount?.iban
        val amount = content?.transactionInfo?.instructedAmount
        // The fields are joined with "|": debtor "111", creditor "222", amount 5 and time "T" give
        // "111|222|5|T". The amount appears in whatever text form its type's toString gives.
        var dataToSign =
            "" + debtorIban + "|" + creditorIban + "|" + amount + "|" + initiateSigningResponse?.transactionDateTime

        val pulsarToken = pulsarTokenDetails.token
        val challenge = dataToSign
        val prefixedSha256 = HashUtils.sha256Prefix(challenge, 8)

        // If signing throws, the exception is passed on to the caller and no request is built.
        val answer = try {
            pulsarService.signChallenge(pulsarToken, pin5, prefixedSha256)
        } catch (e: Exception) {
            ExceptionFormatter.format(e)
            throw e
        }
        // The device information built for deviceUniqueID is parsed by Gson into DeviceDetails for
        // the request body.
        val deviceInformation = DeviceInfoHelper.getInstance()
            .buildDeviceInfoWithId(deviceUniqueID)
        val deviceDetails = Gson().fromJson(deviceInformation, DeviceDetails::class.java)

        // The transaction id comes from initiateSigningResponse.signItemId, and the PIN-signed
        // answer is sent as otp.
        val request = GalriRexRequest(
            transactionId = initiateSigningResponse?.signItemId,
            otp = answer,
            deviceDetails = deviceDetails
        )
        return GalriRexRequestWithHeaders(request, headers)
    }
}
