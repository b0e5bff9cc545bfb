/*
 * Request helpers that build default Accept-Language and User-Agent headers and decode an error
 * body with Gson.
 */
package app.payments.support

import android.os.Build
import app.util.AppLocale
import com.google.gson.Gson
import com.priletia.app.PrileTiaApplication
import com.priletia.app.payments.model.error.ErrorResponse
import network.ApiError
import java.util.HashMap

internal fun buildDefaultHeaders(): HashMap<String, String> {
    val applicationContext = PrileTiaApplication.instance
    // Falls back to an empty language when the application instance or its context is null.
    val appLocale = applicationContext?.applicationContext?.let { AppLocale.getLanguage(it) } ?: ""
    val userAgent =
        "Android ${Build.MANUFACTURER} ${Build.MODEL} 2.26.0"

    return hashMapOf(
        "Accept-Language" to appLocale,
        "User-Agent" to userAgent
    )
}

/**
 * Gson returns null for null or empty text and throws on malformed JSON.
 */
internal fun parseErrorResponse(error: ApiError<ErrorResponse>): ErrorResponse? =
    Gson().fromJson(error.errorText, ErrorResponse::class.java)
