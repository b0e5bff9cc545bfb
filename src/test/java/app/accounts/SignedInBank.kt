package app.accounts

import bankserver.AccountRoutes
import bankserver.BankServer
import bankserver.PaymentRoutes
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.Closeable

/**
 * A client signed in to the stand-in server with the payment and account routes: the Retrofit the
 * account repositories take, and the payment calls that move its balances and operations.
 */
class SignedInBank(val clientId: String) : Closeable {
    val server: BankServer = BankServer.start()
    val http: OkHttpClient
    val retrofit: Retrofit

    init {
        PaymentRoutes.install(server)
        AccountRoutes.install(server)
        val session = server.signIn(clientId, "be")
        http = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Cookie", BankServer.SESSION_COOKIE + "=" + session.id).build())
        }.build()
        retrofit = Retrofit.Builder().baseUrl(server.baseUrl() + "/").client(http)
            .addConverterFactory(GsonConverterFactory.create()).build()
    }

    /** A payment initiated and signed, so it is booked on both accounts. */
    fun pay(from: String, to: String, amount: String, description: String) {
        post("/payment/v1/payment-order-initiation",
            """{"debtorAccountNumber":"$from","creditorAccountNumber":"$to","amount":"$amount","description":"$description"}""")
        post("/signing/v1/sign-objects-signing", "{}")
    }

    fun post(path: String, json: String) {
        http.newCall(Request.Builder().url(server.baseUrl() + path)
            .post(json.toRequestBody("application/json".toMediaType())).build()).execute().close()
    }

    override fun close() = server.close()
}
