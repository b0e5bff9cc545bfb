/*
 * Retrofit interface with one suspending POST call that sends a QR login request body.
 */
package app.melvavo

import auth.qrlogin.QRLoginRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface MelvaVoQrApi {
    @POST("/melvavo/authenticated/qrcode/v1/updateforlogin")
    suspend fun updateForLogin(@Body body: QRLoginRequest): Response<Unit>
}
