/*
 * Registers a QR login code through the app's own network setup against a local test server. It
 * checks that the scanning client is recorded on the code and that a second use of the same code
 * fails as expired. The useCase helper first signs the client in on the server and seeds that
 * session's cookie, so the Retrofit calls carry the session.
 */
package com.priletia.feature.qrcodelogin.usecase

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.di3.NetworkModule
import app.melvavo.MelvaVoQrApi
import bankserver.BankServer
import bankserver.QrCodeRoutes
import com.priletia.app.R
import java.net.CookieManager
import java.net.URI
import kotlinx.coroutines.runBlocking
import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * QR code logon: the code online banking shows, registered by the app's use case through its Retrofit
 * (server_endpoint), logs that portal session on as the app's client; a code used once reads as expired.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QrCodeLogonTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val server = BankServer.startAt(context.getString(R.string.server_endpoint))
        .also { QrCodeRoutes.install(it) }

    @After
    fun stop() = server.close()

    private fun useCase(clientId: String): QrLoginUseCaseImpl {
        // Each use case gets its own cookie store, so sessions of different clients don't mix.
        val cookies = CookieManager()
        val session = server.signIn(clientId, "be").id
        // Seeds the session cookie for the server's base URL, as if the server had set it at
        // sign-in.
        cookies.put(URI(server.baseUrl()), mapOf("Set-Cookie" to listOf("${BankServer.SESSION_COOKIE}=$session; Path=/")))
        // Builds the app's own OkHttp client and Retrofit builder, adding only this cookie jar.
        val client = NetworkModule.buildOkHttpClient(OkHttpClient.Builder().cookieJar(JavaNetCookieJar(cookies)))
        val retrofit = NetworkModule.buildRetrofit(
            NetworkModule.createRetrofitBuilder(context, NetworkModule.provideGsonConverterFactory()), client)
        return QrLoginUseCaseImpl(retrofit.create(MelvaVoQrApi::class.java))
    }

    @Test
    fun aScannedCodeLogsThePortalOnOnce() {
        val useCase = useCase("C5")
        val code = QrCodeRoutes.issueLoginCode()

        runBlocking { useCase.registerQrCode("T-C5", code) }
        // The server records the registering client on the code.
        assertEquals("C5", QrCodeRoutes.code(code).clientId)

        // The same code a second time is rejected as expired, not accepted again.
        assertThrows(QrLoginException.ExpiredQRCodeException::class.java) {
            runBlocking { useCase.registerQrCode("T-C5", code) }
        }
    }
}
