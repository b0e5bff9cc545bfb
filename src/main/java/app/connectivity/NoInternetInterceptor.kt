/*
 * Wraps every OkHttp call: if the connectivity checker reports a connection, it adds an
 * Accept-Language header, proceeds, and returns the response with its body buffered in memory; if
 * not, it notifies the no-internet observer. Failures are printed, recorded to Crashlytics and
 * turned into synthetic HTTP/1.1 responses, so callers get an error status code instead of an
 * exception.
 */
package app.connectivity

import app.nointernet.NoInternetConnectionDataObserver
import app.result.LocaleProvider
import app.util.AppLocale
import network.ConnectivityChecker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.priletia.network.model.NoInternetConnectionException
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Invocation
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class NoInternetInterceptor(
    private val connectivity: ConnectivityChecker,
    private val noInternetObserver: NoInternetConnectionDataObserver,
    private val localeProvider: LocaleProvider
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        try {
            return if (connectivity.isConnected()) {
                logResponse(chain.proceed(buildRequest(chain)))
            } else {
                noInternetObserver.emit()
                // Thrown only to be caught just below, so the offline case ends in the same 503
                // error response.
                throw NoInternetConnectionException()
            }
        } catch (exception: NoInternetConnectionException) {
            return errorResponse(chain, exception, 503)
        } catch (exception: UnknownHostException) {
            return errorResponse(chain, exception, 503)
        } catch (exception: SocketTimeoutException) {
            return errorResponse(chain, exception, 504)
        } catch (exception: IOException) {
            // Must stay after the two catches above, because UnknownHostException and
            // SocketTimeoutException are IOExceptions and would otherwise become 500.
            return errorResponse(chain, exception, 500)
        }
    }

    private fun logResponse(response: Response): Response {
        // Debug log lines are formatted but not written anywhere
        String.format(AppLocale.DEFAULT_LOCALE, "response (%s) status: %s", Thread.currentThread().id, response.code)
        String.format(AppLocale.DEFAULT_LOCALE, "response (%s) headers: %s", Thread.currentThread().id, response.headers.toString().replace("\n", ", "))

        val body = response.body
        var bodyCopy: ResponseBody? = null
        if (body != null) {
            // bytes() reads the whole body and consumes the original stream, so a new body is
            // built from the copy; a read failure here goes to the 500 catch.
            val bodyString = body.bytes()
            bodyCopy = bodyString.toResponseBody(body.contentType())
        }
        return response.newBuilder().body(bodyCopy).build()
    }

    private fun errorResponse(chain: Interceptor.Chain, exception: Exception, errorCode: Int): Response {
        exception.printStackTrace()
        FirebaseCrashlytics.getInstance().recordException(exception)
        // A null exception message shows up as the text "null" in the status message, and the body
        // is the exception's toString with no content type.
        return Response.Builder()
            .request(chain.request())
            .protocol(Protocol.HTTP_1_1)
            .code(errorCode)
            .message("${exception.message}")
            .body(exception.toString().toResponseBody(null))
            .build()
    }

    private fun buildRequest(chain: Interceptor.Chain): Request {
        val builder = chain.request().newBuilder()
        val locale = localeProvider.getLocale()
        // With language fr and country BE the header is fr-BE; header() replaces any value the
        // request already had.
        builder.header("Accept-Language", "${locale.language}-${locale.country}")
        val request = builder.build()
        String.format(AppLocale.DEFAULT_LOCALE, "request (%s) url: %s", Thread.currentThread().id, request.url)
        String.format(AppLocale.DEFAULT_LOCALE, "request (%s) method: %s", Thread.currentThread().id, request.method)
        String.format(AppLocale.DEFAULT_LOCALE, "request (%s) headers: %s", Thread.currentThread().id, request.headers.toString().replace("\n", ", "))
        // Retrofit tags requests with an Invocation that names the called service method; without
        // that tag the log reads null.
        FirebaseCrashlytics.getInstance().log("API: ${request.tag(Invocation::class.java)?.method()}")
        return request
    }
}
