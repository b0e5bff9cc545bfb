/*
 * Turns Retrofit responses into two result types: the legacy Outcome, which keeps every entry of
 * the error body's errors array, and ApiResult, which keeps only the first code and message plus
 * the HTTP status. The safe wrappers run a request block and pass its Response through the
 * matching converter. Any thrown exception becomes a failure after it is printed and reported to
 * Crashlytics. The parsers read the error body stream, so each body can be parsed once.
 */
package network.util

import app.result.ApiResult
import app.result.ErrorContent
import app.result.ErrorDetails
import app.result.ErrorResponse
import app.result.Outcome
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.priletia.network.model.NoInternetConnectionException
import java.net.HttpURLConnection
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Response

const val noErrorCode = "cannot find errorCode"

const val noErrorMessage = "cannot find errorMessage"

fun <T> Response<T>?.toLegacyResult(): Outcome<T> =
    this.toResult()


fun parseErrorList(errorResponse: ResponseBody?): ErrorResponse {
    return try {
        // A missing body becomes "{}", which has no errors key, so getJSONArray throws and the
        // catch returns an empty list.
        val rawError = errorResponse?.charStream()?.readText() ?: "{}"
        val errorsJsonArray = JSONObject(rawError).getJSONArray("errors")
        // Re-serialises the JSON array and lets Gson map it to a list of ErrorDetails.
        ErrorResponse(GsonBuilder().create().fromJson(errorsJsonArray.toString(), object : TypeToken<ArrayList<ErrorDetails?>?>() {}.type), true)
    } catch (exception: JSONException) {
        ErrorResponse(emptyList(), true)
    }
}

fun parseFirstError(errorResponse: ResponseBody?): ErrorContent {
    return try {
        val rawError = errorResponse?.charStream()?.readText() ?: "{}"
        val errorsJsonArray = JSONObject(rawError).getJSONArray("errors")
        // An empty errors array makes getJSONObject(0) throw, and the catch turns that into the
        // placeholder content.
        val error = errorsJsonArray.getJSONObject(0) ?: return ErrorContent(noErrorCode, noErrorMessage)
        // Both keys must be present; for example {"errors":[{"code":"X"}]} falls back to the
        // placeholder pair.
        if (error.has("code") && error.has("message")) {
            ErrorContent(error.getString("code"), error.getString("message"))
        } else {
            ErrorContent(noErrorCode, noErrorMessage)
        }
    } catch (exception: JSONException) {
        ErrorContent(noErrorCode, noErrorMessage)
    }
}

/**
 * Convert ApiResponse into ApiResult
 */
fun <T : Any?> Response<T>?.toApiResult(): ApiResult<T> {
    return if (this != null && isSuccessful) {
        @Suppress("UNCHECKED_CAST")
        ApiResult.Success(body() as T)
    } else {
        val error = parseFirstError(this?.errorBody())
        // A null response gives a null httpCode, and only a 503 status is flagged as no internet
        // connection.
        ApiResult.Failure(code = error.errorCode, message = error.errorMessage, httpCode = this?.code(), noInternetConnection = this?.code() == HttpURLConnection.HTTP_UNAVAILABLE)
    }
}

/**
 * Convert ApiResponse into legacy Outcome - it parses the whole errors array
 * into the error list
 */
fun <T> Response<T>?.toResult(): Outcome<T> {
    return if (this != null && this.isSuccessful) {
        @Suppress("UNCHECKED_CAST")
        Outcome.Success(this.body() as T)
    } else {
        return Outcome.Failure(parseErrorList(this?.errorBody()))
    }
}

/**
 * Get legacy Outcome within safe coroutine context
 */
suspend fun <T> safeApiResponse(block: suspend () -> Response<T>): Outcome<T> {
    return coroutineScope {
        try {
            // Goes through toLegacyResult, which simply delegates to toResult.
            block().toLegacyResult()
        } catch (exception: Exception) {
            exception.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(exception)
            // isNetworkEnabled is false only for NoInternetConnectionException, and the error list
            // here is null rather than empty.
            Outcome.Failure(ErrorResponse(null, isNetworkEnabled = exception !is NoInternetConnectionException))
        }
    }
}


/**
 * Get [ApiResult] within safe coroutine context and provided dispatcher.
 */
suspend fun <T> safeApiResultOnDispatcher(dispatcher: CoroutineDispatcher, block: suspend () -> Response<T>): ApiResult<T> {
    // The whole block runs on the given dispatcher, and the result is handed back to the caller's
    // context.
    return withContext(dispatcher) {
        safeApiResult(block)
    }
}

/**
 * Get [ApiResult] within safe coroutine context.
 */
suspend fun <T> safeApiResult(block: suspend () -> Response<T>): ApiResult<T> {
    return coroutineScope {
        try {
            block().toApiResult()
        } catch (exception: Exception) {
            exception.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(exception)
            // The full stack trace becomes the message, and noInternetConnection is set by
            // exception type here, not by the 503 rule in toApiResult.
            ApiResult.Failure(noErrorCode, exception.stackTraceToString(), noInternetConnection = exception is NoInternetConnectionException)
        }
    }
}

/**
 * The safe calls above under the name the repositories call them by.
 */
object ApiUtils {
    /**
     * Both members delegate to the top-level safeApiResult, so they behave identically.
     */
    suspend fun <T> safeApiResult(block: suspend () -> Response<T>): ApiResult<T> = network.util.safeApiResult(block)

    suspend fun <T> safeApiCall(block: suspend () -> Response<T>): ApiResult<T> = network.util.safeApiResult(block)
}
