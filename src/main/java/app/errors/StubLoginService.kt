/*
 * Keeps the behaviour of LoginRepositoryImpl except for two calls: sending a business event does
 * nothing, and sending device details makes no request and always reports SuccessResponse(true).
 */
package app.errors

import app.coroutines.AppCoroutineDispatchers
import app.login.pinpad.LoginRepositoryImpl
import app.login.pinpad.LoginService
import app.pulsar.provisioning.BusinessEvent
import com.priletia.app.registration.utils.model.SuccessResponse
import okhttp3.RequestBody

internal class StubLoginService (
    loginService: LoginService,
    dispatchers: AppCoroutineDispatchers
) : LoginRepositoryImpl(loginService, dispatchers) {

    override suspend fun sendBusinessEvent(businessEvent: BusinessEvent){

    }

    override suspend fun sendDeviceDetails(requestBody: RequestBody): SuccessResponse {

        return SuccessResponse(true)
    }

}
