package payments

import bankserver.BankServer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.rules.ExternalResource
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The stand-in bank server with one signed-in client for each test, and a Retrofit client that
 * sends that client's session cookie (shared set-up of the payment tests).
 */
class SignedInBank : ExternalResource() {
    lateinit var server: BankServer
    lateinit var retrofit: Retrofit
    lateinit var http: OkHttpClient
    lateinit var clientId: String

    override fun before() {
        server = BankServer.start()
        clientId = "client-" + System.nanoTime()
        val session = server.signIn(clientId, "be")
        http = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Cookie", BankServer.SESSION_COOKIE + "=" + session.id).build())
        }.build()
        retrofit = Retrofit.Builder().baseUrl(server.baseUrl() + "/").client(http)
            .addConverterFactory(GsonConverterFactory.create()).build()
    }

    override fun after() {
        server.close()
    }

    /** A JSON request as the signed-in client, its answer dropped (e.g. a payment's initiation). */
    fun post(path: String, json: String) {
        http.newCall(Request.Builder().url(server.baseUrl() + path)
            .post(json.toRequestBody("application/json".toMediaType())).build()).execute().close()
    }
}
