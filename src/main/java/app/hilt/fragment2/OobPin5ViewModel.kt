/*
 * Verifies a PIN against the backend and signs a transaction message with it, reporting results
 * through three LiveData streams. Both initiate methods first check connectivity, then in
 * viewModelScope turn the PIN into an OTP through the Pulsar service and send it, with the token
 * id, to updateDeviceSettings. PinVerifyCallback signs the message locally on success and posts
 * the signature. BackendPinCallback instead calls submitSignedTransaction, which signs, sends the
 * sign object ids, challenge handle and timestamp, and posts the signature only when the first
 * returned sign object is FULLY_SIGNED. A rejected PIN posts the server's responseCode; other
 * failures post LoadState.ERROR.
 */
package app.hilt.fragment2

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.priletia.app.payments.model.initiatepayment.SigningSignObjectResponse
import network.ConnectivityChecker
import app.device2.DeviceService
import kotlinx.coroutines.launch
import app.logout.LogoutRepository
import network.ApiCallback
import network.ApiError
import network.ApiResponse
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import app.pulsar.PulsarService
import dalmeno.PinWrapper
import state.LoadState
import token.PulsarTokenDetails
import app.util.HashUtils
import app.util.Resource

class OobPin5ViewModel(
	private val oobRepository : DeviceService,
	private val pulsarServiceImpl : PulsarService,
	private val logoutRepository : LogoutRepository,
	private val encryptedStorage : PulsarTokenDetails,
	private val connectivity : ConnectivityChecker
) : ViewModel()
{
	/**
	 * Receives CONNECTION_ERROR when offline, and ERROR for exceptions, API errors, transport
	 * failures, null signatures and unsigned results.
	 */
	private val mutableError = MutableLiveData<Resource<LoadState>>()
	val error: LiveData<Resource<LoadState>> = mutableError

	/**
	 * Receives the server's responseCode when verification does not report success; this is an
	 * empty string if the code is absent.
	 */
	private val mutableResponseCode = MutableLiveData<Resource<String>>()
	val responseCode: LiveData<Resource<String>> = mutableResponseCode

	/**
	 * Receives the signature string produced by signChallenge.
	 */
	private val mutableSuccess = MutableLiveData<Resource<String>>()
	val success: LiveData<Resource<String>> = mutableSuccess

	fun initiatePin5Verification(newAuthPinOne: PinWrapper, currentMessage: String)
	{
		// The offline check runs before the coroutine starts, so no OTP is generated and no
		// request is sent.
		if (!connectivity.isConnected())
		{
			mutableError.postValue(Resource(LoadState.CONNECTION_ERROR))
		}
		else
		{
			viewModelScope.launch {
				try
				{
					// Exceptions from OTP generation or from starting the request are caught below
					// and become a single ERROR.
					val loginOtpResponse = pulsarServiceImpl.generateOtp(encryptedStorage.tokenName, newAuthPinOne.decodeToString())
					oobRepository.updateDeviceSettings(buildLoginOtpBody(loginOtpResponse), PinVerifyCallback(this@OobPin5ViewModel, newAuthPinOne, currentMessage))
				}
				catch (e : Exception)
				{
					mutableError.postValue(Resource(LoadState.ERROR))
				}
			}
		}
	}

	fun logoutFromActivity(activity : Activity) = logoutRepository.redirectToLogin(activity)

	private class PinVerifyCallback(
		private val viewModel: OobPin5ViewModel,
		private val pinWrapper: PinWrapper,
		private val currentMessage: String
	) : ApiCallback<JsonObject, JsonObject> {

		override fun onError(error: ApiError<JsonObject>) {
			viewModel.mutableError.postValue(Resource(LoadState.ERROR))
		}

		override fun onResponse(response: ApiResponse<JsonObject>) {
			viewModel.handleVerificationResponse(response, pinWrapper.decodeToString(), currentMessage)
		}

		override fun onFailure(t: Throwable) {
			viewModel.mutableError.postValue(Resource(LoadState.ERROR))
		}
	}

	fun handleVerificationResponse(
		response: ApiResponse<JsonObject>,
		newAuthPinOne: String,
		currentMessage: String
	) {
		val body = response.body()

		// This is true only when the body exists and its "success" member is boolean true; a null
		// body or a missing member counts as failure.
		val isSuccess = body
			?.get("success")
			?.asBoolean == true

		if (isSuccess) {
			// currentMessage must be JSON object text, because parseMessage reads it with
			// asJsonObject.
			val signData = signPayload(parseMessage(currentMessage), newAuthPinOne)
			if (signData == null) {
				mutableError.postValue(Resource(LoadState.ERROR))
			} else {
				mutableSuccess.postValue(Resource(signData))
			}
		} else {
			val responseCode = parseResponseCode(response.body()?.asJsonObject)
			mutableResponseCode.postValue(Resource(responseCode))
		}
	}

	private fun parseResponseCode(json : JsonObject?) : String
	{
		// A null body or a missing "responseCode" member yields "".
		return json?.get("responseCode")?.asString ?: ""
	}

	fun submitSignedTransaction(newAuthPinOne: String, currentMessage: String) {

		// The message must contain challengeHandle, timestamp and a signObjects array whose first
		// entry holds transactions, because each of these is read directly below.
		val orignalMessageObject = parseMessage(currentMessage)
		val signData = signPayload(orignalMessageObject, newAuthPinOne)

		val requestBody = JSONObject().apply {
			// org.json drops a key whose value is put as null, so a null signature leaves "otp"
			// out of the request.
			put("otp", signData)
			put(SIGN_OBJECT_IDS, buildSignObjectIds(orignalMessageObject))
			put(CHALLENGE_HANDLE, orignalMessageObject.get(CHALLENGE_HANDLE).asString)
			put(TIME_STAMP, orignalMessageObject.get(TIME_STAMP).asString)
		}.toString()

		val formattedRequestBody = requestBody.toRequestBody(APPLICATION_JSON.toMediaType()
		)
		// With no stored tokenId, no request is sent and none of the streams is updated.
		encryptedStorage.tokenId?.let { oobRepository.registerDevice(it, formattedRequestBody, SigningCallback(signData, this)) }
	}

	class SigningCallback(val signedPayload : String?, private val pinViewModel : OobPin5ViewModel) : ApiCallback<JsonObject, JsonObject>
	{
		override fun onResponse(response : ApiResponse<JsonObject>)
		{
			// The reply body is mapped by Gson onto SigningSignObjectResponse, and only the first
			// sign object's status is checked.
			val signObjectResponse = Gson().fromJson(response.body(), SigningSignObjectResponse::class.java)
			// Values are evaluated but not used
			SigningCallback::class.simpleName
			signObjectResponse?.signObjects?.firstOrNull()?.status
			// Kotlin's nullable equals returns false for a null status, so a missing response,
			// sign object or status falls into the error branch.
			if (signObjectResponse?.signObjects?.firstOrNull()?.status.equals("FULLY_SIGNED"))
			{
				if (signedPayload == null)
				{
					pinViewModel.mutableError.postValue(Resource(LoadState.ERROR))
				}
				else
				{
					pinViewModel.mutableSuccess.postValue(Resource(signedPayload))
				}
			}
			else
			{
				pinViewModel.mutableError.postValue(Resource(LoadState.ERROR))
			}
		}

		override fun onError(error : ApiError<JsonObject>)
		{
			pinViewModel.mutableError.postValue(Resource(LoadState.ERROR))
		}

		override fun onFailure(t : Throwable)
		{
			pinViewModel.mutableError.postValue(Resource(LoadState.ERROR))
		}
	}

	fun logout()
	{
		logoutRepository.doLogout()
	}

	private class BackendPinCallback(
		private val viewModel: OobPin5ViewModel,
		private val pinWrapper: PinWrapper,
		private val currentMessage: String
	) : ApiCallback<JsonObject, JsonObject> {

		override fun onError(error: ApiError<JsonObject>) {
			viewModel.mutableError.postValue(Resource(LoadState.ERROR))
		}

		override fun onResponse(response: ApiResponse<JsonObject>) {
			val body = response.body()

			val isSuccess = body
				?.get("success")
				?.asBoolean == true

			if (isSuccess) {
				// Success here does not sign directly; submitSignedTransaction signs, and its
				// SigningCallback posts the final result.
				viewModel.submitSignedTransaction(pinWrapper.decodeToString(), currentMessage)
			} else {
				viewModel.mutableResponseCode.postValue(
					Resource(viewModel.parseResponseCode(response.body()?.asJsonObject))
				)
			}
		}

		override fun onFailure(t: Throwable) {
			viewModel.mutableError.postValue(Resource(LoadState.ERROR))
		}
	}

	fun initiatePin5VerificationBE(newAuthPinOne: PinWrapper, currentMessage: String) {
		if (!connectivity.isConnected()) {
			mutableError.postValue(Resource(LoadState.CONNECTION_ERROR))
		} else {
			viewModelScope.launch {
				try {
					// This path shares OTP generation and request building with
					// initiatePin5Verification and differs only in the callback.
					val loginOtpResponse = pulsarServiceImpl.generateOtp(encryptedStorage.tokenName, newAuthPinOne.decodeToString())

					oobRepository.updateDeviceSettings( buildLoginOtpBody(loginOtpResponse),
						BackendPinCallback(this@OobPin5ViewModel, newAuthPinOne,currentMessage)
					)
				} catch (e: Exception) {
					mutableError.postValue(Resource(LoadState.ERROR))
				}
			}
		}
	}

	private fun buildLoginOtpBody(loginOtp: String): RequestBody {
		val jsonObject = JSONObject().apply {
			put("otp", loginOtp)
			// tokenId is stored beside the OTP; if it is null, org.json leaves the key out.
			put("tokenId", encryptedStorage.tokenId)
		}
		return jsonObject.toString().toRequestBody(
			APPLICATION_JSON.toMediaType()
		)
	}

	private fun parseMessage(orignalMessage : String) : JsonObject
	{
		val jsonObject = JsonParser.parseString(orignalMessage).asJsonObject
		return jsonObject
	}

	fun extractPayload(jsonObject : JsonObject): String {
		// A message that has "signingType" is hashed as its whole JSON text; any other message
		// hashes only its "payload" string.
		return if (jsonObject.has("signingType")) {
			jsonObject.toString()
		} else {
			jsonObject.get(PAY_LOAD).asString
		}
	}

	private fun signPayload(jsonObject: JsonObject, pin: Any?): String? {
		val payload = extractPayload(jsonObject)
		// Only this HashUtils digest of the payload, not the payload itself, is passed to
		// signChallenge with the token name and PIN.
		val sha = HashUtils.sha256Prefix(payload, 8)
		return pulsarServiceImpl.signChallenge(encryptedStorage.tokenName, pin, sha)
	}

	fun buildSignObjectIds(jsonObject : JsonObject): JSONArray
	{
		val signObjectIds = JSONArray()
		// Ids are collected in order from the first sign object only, so transactions
		// [{signObjectId:"a"},{signObjectId:"b"}] give ["a","b"].
		jsonObject.get("signObjects").asJsonArray.get(0).asJsonObject
			.getAsJsonArray(TRANSACTIONS).forEach { transaction -> signObjectIds.put(transaction.asJsonObject.get(SIGN_OBJECT_ID).asString) }
		signObjectIds.toString()
		return signObjectIds
	}

	companion object
	{
		// These are member names used in the incoming message and in the outgoing JSON request
		// bodies.
		private const val PAY_LOAD = "payload"
		private const val APPLICATION_JSON = "application/json"
		private const val SIGN_OBJECT_IDS = "signObjectIds"
		private const val SIGN_OBJECT_ID = "signObjectId"
		private const val TRANSACTIONS = "transactions"
		private const val CHALLENGE_HANDLE = "challengeHandle"
		private const val TIME_STAMP = "timestamp"
	}
}
