/*
 * Drives this device's OOB flow over two back ends: PulsarOobApi supplies device tokens, session
 * ids, activation, message waiting and confirmations, and the Retrofit OobApi makes HTTP calls for
 * business events, sign-object signing, rejection and OTP checks. The main path is
 * fetchClientDetails. It polls for queued messages, then either sends several messages for
 * rejection through their sign ids or turns a single JSON message into a typed OobData. Parsing
 * runs in two passes. A loose JsonObject pass reads the signing type and the first transaction
 * type, and these pick the concrete class for a second, typed Gson pass. Country feature flags
 * choose between the Belgian and French variants.
 */
package app.device2

import network.ApiCallback
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.priletia.app.oob.model.OobData
import com.priletia.app.oob.model.SendDeviceIdResult
import com.priletia.app.oob.model.belgium.BelgiumTransaction
import com.priletia.app.oob.model.belgium.OobApproveBelgium
import com.priletia.app.oob.model.belgium.SignObject
import com.priletia.app.oob.model.credit.belgium.OobCreditTransferTransactionBelgium
import com.priletia.app.oob.model.credit.france.OobCheckBookOrder
import com.priletia.app.oob.model.credit.france.OobCreditCardOrder
import com.priletia.app.oob.model.credit.france.OobCreditTransfer
import com.priletia.app.oob.model.debit.OobDebitTransfer
import com.priletia.app.oob.model.nosigning.OobNoSigning
import com.priletia.app.oob.model.operation.OobOperation
import com.priletia.app.oob.model.other.OobThirdPartyAccount
import com.priletia.app.oob.model.other.OtherTransactions
import com.priletia.app.oob.model.selfservice.OobSelfServiceAddressTransaction
import com.priletia.app.oob.model.selfservice.OobSelfServiceEmailTransaction
import com.priletia.app.oob.model.selfservice.OobSelfServicePhoneNumberTransaction
import com.priletia.app.oob.model.weblogin.OobWebLoginBelgium
import com.priletia.app.oob.model.weblogin.OobWebLoginFrance
import config.Country
import config.FeatureFlags
import app.coroutines.AppCoroutineDispatchers
import java.lang.reflect.Type
import java.util.Locale
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import app.clientauth.ClientAuthResult
import app.clientauth.ApiResult as OobMessageResult
import app.clientauth.ConfirmationResult
import belgiumoob.BelgiumOobTypeModel
import belgiumoob.OobApproveBelgiumData
import app.pulsar.provisioning.BusinessEvent
import app.pulsar.PulsarOobApi
import com.google.gson.reflect.TypeToken
import oob.stub.OobApi
import okhttp3.RequestBody
import app.result.ApiResult
import network.util.safeApiResult
import app.signing.RejectSignObjectsRequest
import state.OobMessageType
import app.oob.state.OobSigningType
import app.oob.state.OobState
import state.SignStatus
import app.oob.state.checkBookTypes
import app.oob.state.debitTypes
import app.oob.state.transferTypes

/**
 * Besides the injected services and Gson it holds no mutable state, so its public methods need no
 * particular call order.
 */
class OobRepositoryImpl(
    private val oobPulsarService: PulsarOobApi,
    private val oobRetrofitService: OobApi,
    private val dispatchers: AppCoroutineDispatchers,
    private val gson: Gson
) : DeviceService {

    companion object {
        private const val SIGNING_TYPE = "signingType"
        /**
         * Passed as the timeout of every waitForOobResponse call in the polling loop.
         */
        private const val TIMEOUT = 15_000
        /**
         * Upper bound of an inclusive polling range, so one fetch makes up to 11 waits.
         */
        private const val FETCH_COUNT_LIMIT = 10
        private const val SIGN_OBJECTS = "signObjects"
        private const val TRANSACTIONS = "transactions"
        /**
         * Key of the type field inside each transaction; unlike the other keys it is public.
         */
        const val OOB_TYPE = "type"
        /**
         * Every sign object must have this status after rejection for fetchSignStatuses to report
         * SUCCESS.
         */
        private const val DELETED = "DELETED"
    }

    private val TAG = OobRepositoryImpl::class.simpleName

    override suspend fun sendBusinessEvent(businessEvent: BusinessEvent) {
        oobRetrofitService.sendBusinessEvent(businessEvent)
    }

    override fun getDeviceId(): String? {
        return oobPulsarService.getTokenId()
    }

    /**
     * The network call runs on the IO dispatcher, and safeApiResult wraps its outcome into an
     * ApiResult.
     */
    override suspend fun sendDeviceId(requestBody: RequestBody): ApiResult<SendDeviceIdResult> =
        withContext(dispatchers.ioDispatcher) {
            safeApiResult { oobRetrofitService.updateOobLoginMessage(requestBody) }
        }

    /**
     * The access token handed out is the Pulsar session id.
     */
    override fun getAccessToken(): String? {
        return oobPulsarService.getSessionId()
    }

    /**
     * Sends the ids as a reject request and reports SUCCESS only when the response is successful
     * and every returned sign object has status DELETED. A missing body or signObjects list gives
     * ERROR, while an empty signObjects list passes all() and gives SUCCESS.
     */
    override suspend fun fetchSignStatuses(signIds: List<String>): SignStatus {
        val request = RejectSignObjectsRequest(signIds)
        val adapterRequest = oobRetrofitService.rejectSignObjects(request)
        if (!adapterRequest.isSuccessful) return SignStatus.ERROR

        val data = adapterRequest.body()
        return if (data?.signObjects?.all { it.status == DELETED } == true) {
            SignStatus.SUCCESS
        } else {
            SignStatus.ERROR
        }
    }

    override suspend fun fetchClientDetails(clientId: String): OobState {
        val list = mutableListOf<String>()

        // Keeps polling until no further message is queued or the limit is reached.
        for (attempt in 0..FETCH_COUNT_LIMIT) {
            // The range 0..FETCH_COUNT_LIMIT is inclusive, so at most 11 waits happen. A Success
            // carrying null or the literal text "null" means nothing more is queued and ends the
            // loop. Any Error returns Idle at once and drops the messages already collected.
            when (val result =
                oobPulsarService.waitForOobResponse(clientId = clientId, timeout = TIMEOUT)) {
                is OobMessageResult.Success -> {
                    val data = result.data
                    if (data != null && data != "null") {
                        list.add(data)
                    } else {
                        break
                    }
                }

                is OobMessageResult.Error -> return OobState.Idle
            }
        }

        if (list.isEmpty()) {
            return OobState.Dismissed
        }

        // Two or more messages are not shown one by one. Their sign ids are gathered and sent for
        // rejection, and when none carried sign objects the state reports NO_SIGN_OBJECTS without
        // any network call.
        if (list.size > 1) {
            val signIds = extractSignIds(list)
            return if (signIds.isEmpty()) {
                OobState.MultipleMessages(SignStatus.NO_SIGN_OBJECTS)
            } else {
                OobState.MultipleMessages(fetchSignStatuses(signIds))
            }
        }

        // Exactly one message is left at this point. A parse that yields null, from an unknown
        // signing type or malformed JSON, falls back to Idle rather than Dismissed.
        val content = list[0]
        val oobData = parseOobData(content)
        return if (oobData != null) {
            OobState.Success(oobData)
        } else {
            OobState.Idle
        }
    }

    /**
     * Enqueues the signing request asynchronously, so the method returns before the server answers
     * and the result arrives only through callback.
     */
    override fun registerDevice(
        deviceId: String,
        requestBody: RequestBody,
        callback: ApiCallback<JsonObject, JsonObject>
    ) {
        oobRetrofitService.signObjectsSigning(deviceId, requestBody)
            .enqueue(callback)
    }

    /**
     * Forwards the accept or decline decision, with the optional OTP, to Pulsar and returns its
     * confirmation directly.
     */
    override fun respondToOtp(
        clientId: String,
        otp: String?,
        isAccepted: Boolean
    ): ConfirmationResult {
        return oobPulsarService.confirmTransaction(clientId, otp, isAccepted)
    }

    override fun updateDeviceSettings(
        requestBody: RequestBody,
        callback: ApiCallback<JsonObject, JsonObject>
    ) {
        // Like registerDevice, this only enqueues the call; the outcome reaches callback later.
        oobRetrofitService.otpCheck(requestBody).enqueue(callback)
    }

    override fun activateUser(
        userId: String,
        userAlias: String,
        activationCode: String
    ): ClientAuthResult {
        // The Pulsar result is returned unchanged; no Retrofit call is involved.
        val result = oobPulsarService.activate(userId, userAlias, activationCode)
        return result
    }

    /**
     * The type is uppercased with Locale.ROOT so matching does not depend on the device language.
     * Branches are tried in order, so a value in transferTypes wins over every later check. A
     * missing type maps to OobApproveBelgium only when the country is Belgium and to null
     * elsewhere, which makes the caller return null. Any other non-null type falls through to
     * OtherTransactions.
     */
    private fun getOobDataClass(type: String?): Class<out OobData?>? {
        val upperType = type?.uppercase(Locale.ROOT)

        return when {
            upperType in transferTypes.map { it.value } -> {
                OobCreditTransfer::class.java
            }

            upperType in debitTypes.map { it.value } -> {
                OobDebitTransfer::class.java
            }

            upperType in checkBookTypes.map { it.value } -> {
                OobCheckBookOrder::class.java
            }

            upperType == OobMessageType.NEW_THIRD_PARTY.value -> {
                OobThirdPartyAccount::class.java
            }

            upperType == OobMessageType.VIRTUAL_CREDIT_CARD_ORDER.value -> {
                OobCreditCardOrder::class.java
            }

            upperType == OobMessageType.OPERATION_CONSENT.value -> {
                OobOperation::class.java
            }

            upperType == null -> {
                when (FeatureFlags.country) {
                    Country.BELGIUM -> OobApproveBelgium::class.java
                    else -> null
                }
            }

            else -> {
                OtherTransactions::class.java
            }
        }
    }

    /**
     * Picks the list type for Belgian sign objects from the type of the first locale entry of the
     * first sign object; both first() calls throw NoSuchElementException on empty lists. Email,
     * address and mobile self-service get their own transaction classes, and every other type is
     * read as OobCreditTransferTransactionBelgium. Anonymous TypeToken subclasses keep the generic
     * arguments visible to Gson despite erasure.
     */
    private fun getSignObjectsType(content: String): Type {
        val model = gson.fromJson(content, BelgiumOobTypeModel::class.java)
        val type = model.signObjects.first().locale.first().type
        if (type == OobMessageType.SELF_SERVICE_UPDATE_EMAIL.value) {
            return object : TypeToken<ArrayList<SignObject<OobSelfServiceEmailTransaction>?>?>() {}.type
        } else if (type == OobMessageType.SELF_SERVICE_UPDATE_ADDRESS.value) {
            return object :
                TypeToken<ArrayList<SignObject<OobSelfServiceAddressTransaction>?>?>() {}.type
        } else if (type == OobMessageType.SELF_SERVICE_UPDATE_MOBILE.value) {
            return object :
                TypeToken<ArrayList<SignObject<OobSelfServicePhoneNumberTransaction>?>?>() {}.type
        } else {
            return object :
                TypeToken<ArrayList<SignObject<OobCreditTransferTransactionBelgium>?>?>() {}.type
        }
    }

    /**
     * Only the first sign object of each message is read, and each entry of its transactions array
     * must hold a signObjectId. Messages without signObjects add nothing. For example, two
     * messages whose first sign objects list 2 and 1 transactions yield 3 ids in message order.
     */
    private fun extractSignIds(oobIncomingMessages: List<String>): List<String> {
        val list = ArrayList<String>()
        try {
            for (oobMessage in oobIncomingMessages) {
                val jsonObject = JSONObject(oobMessage)
                if (jsonObject.has(SIGN_OBJECTS)) {
                    val signIds = jsonObject.getJSONArray(SIGN_OBJECTS).getJSONObject(0)
                        .getJSONArray(TRANSACTIONS)
                    for (j in 0..<signIds.length()) {
                        list.add(signIds.getJSONObject(j).getString("signObjectId"))
                    }
                }
            }
        } catch (e: JSONException) {
            // A malformed message ends the scan; the ids collected so far are returned.
        }
        return list
    }

    /**
     * A top-level signingType takes priority. Otherwise the signingType of the first element of
     * signObjects is used, and a missing value at both levels gives null.
     */
    private fun parseSigningType(jsonObject: JsonObject): OobSigningType? {
        val rawSigningType = when {
            jsonObject.has(SIGNING_TYPE) -> jsonObject[SIGNING_TYPE].asString
            else -> jsonObject[SIGN_OBJECTS]
                ?.asJsonArray?.firstOrNull()
                ?.asJsonObject?.get(SIGNING_TYPE)?.asString
        }

        if (rawSigningType == null) {
            return null
        }

        // Yields null unless the string matches a constant name exactly, case included.
        val signingType = OobSigningType.values().firstOrNull { it.name == rawSigningType }
        return signingType
    }

    private fun parseTransactionType(jsonObject: JsonObject): String? {
        // Reads type only from the first element of transactions. A missing array, an empty array
        // or an absent field yields null, which getOobDataClass treats as the Belgian approve
        // case.
        val firstTransaction = jsonObject[TRANSACTIONS]?.asJsonArray?.firstOrNull()?.asJsonObject
        return if (firstTransaction != null && firstTransaction.has(OOB_TYPE)) {
            firstTransaction[OOB_TYPE].asString
        } else {
            null
        }
    }

    /**
     * Belgium is checked before France. With neither flag set there is no web-login class, and a
     * WBLOGON message parses to null.
     */
    private fun getWebLoginClass(): Class<out OobData?>? {
        return if (FeatureFlags.isBelgium()) {
            OobWebLoginBelgium::class.java
        } else if (FeatureFlags.isFrance()) {
            OobWebLoginFrance::class.java
        } else null
    }

    /**
     * The content is parsed twice: first into a JsonObject to read the routing fields, then into
     * the class those fields select. Gson syntax errors surface as JsonParseException subclasses
     * and become null, as an unknown signing type does.
     */
    private fun parseOobData(content: String): OobData? {
        try {
            val typeHeader = gson.fromJson(content, JsonObject::class.java)!!
            val signingType = parseSigningType(typeHeader) ?: return null
            val type = parseTransactionType(typeHeader)

            return when (signingType) {
                OobSigningType.WBLOGON -> {
                    val oobDataClass = getWebLoginClass() ?: return null
                    val data = gson.fromJson(content, oobDataClass)
                    // The Belgian web-login result is rebuilt with only its signing type and no
                    // transactions, so its other parsed fields are dropped; the French result is
                    // returned as parsed.
                    return if (data is OobWebLoginBelgium) {
                        val mappedData = data.signingType
                        OobWebLoginBelgium(
                            signingType = mappedData,
                            transactions = emptyList()
                        )
                    } else {
                        data
                    }
                }

                OobSigningType.APPROVE_NO_SIGNING -> {
                    return gson.fromJson(content, OobNoSigning::class.java)
                }

                OobSigningType.APPROVE -> {
                    val oobDataClass = getOobDataClass(type) ?: return null
                    // Sign objects in this class are generic, so instead of a plain fromJson it
                    // takes the two-step path in parseBelgiumApprove.
                    if (oobDataClass == OobApproveBelgium::class.java) {
                        return parseBelgiumApprove(content)
                    }
                    return gson.fromJson(content, oobDataClass)
                }

                // These use the same class lookup as APPROVE but skip the Belgian special path, so
                // in Belgium a message without a type is parsed directly as OobApproveBelgium.
                OobSigningType.CANCEL, OobSigningType.REJECT -> {
                    val oobDataClass = getOobDataClass(type) ?: return null
                    return gson.fromJson(content, oobDataClass)
                }
            }
        } catch (e: JsonParseException) {
            return null
        }
    }

    /**
     * First reads challengeHandle, payload and the raw signObjects through OobApproveBelgiumData,
     * then parses signObjects again with the list type chosen by getSignObjectsType. The result
     * always carries APPROVE as its signing type and an empty transactions list.
     */
    private fun parseBelgiumApprove(content: String): OobData {
        val data = gson.fromJson(content, OobApproveBelgiumData::class.java)
        val signObjectsType = getSignObjectsType(content)
        // The element type at runtime comes from getSignObjectsType, not from the declared
        // BelgiumTransaction argument; the !! throws if signObjects deserialises to null.
        val signObjs = gson.fromJson<ArrayList<SignObject<BelgiumTransaction>>>(data.signObjects, signObjectsType)!!
        return OobApproveBelgium(
            challengeHandle = data.challengeHandle,
            payload = data.payload,
            signObjects = signObjs,
            signingType = OobSigningType.APPROVE.name,
            transactions = emptyList()
        )
    }
}
