package app.payments.support

import app.payment2.GalriRexData
import app.pulsar.PulsarService
import token.PulsarTokenDetails
import com.google.gson.JsonObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

// The arguments are not used; an empty JSON body is sent.
internal fun buildTokenRequest(
    signObjectId: String?,
    pulsarTokenDetails: PulsarTokenDetails,
): RequestBody {
    // The body is zero-length but still typed application/json, so a Content-Type header goes out
    // with the request.
    return "".toRequestBody("application/json".toMediaType())
}

// The arguments are not used; an empty JSON body is sent.
internal fun buildPaymentRequest(
    transactionData: GalriRexData,
    pulsarService: PulsarService,
    deviceDetailsObject: JsonObject,
): RequestBody {
    // Each call returns a new empty body, just like the token request.
    return "".toRequestBody("application/json".toMediaType())
}
