/*
 * Provides the push notification pieces. A Retrofit instance yields the push registry API. That
 * API, the token store and the coroutine dispatchers then go into the notification manager. The
 * Firebase messaging client reaches the manager as a function rather than an instance.
 */
package push.notification

import app.coroutines.AppCoroutineDispatchers
import app.pushnotification.PushNotificationManager
import app.pushnotification.PushNotificationManagerImpl
import app.push.api.PushRegistryApi
import com.google.firebase.messaging.FirebaseMessaging
import retrofit2.Retrofit
import token.TokenManager

object PushNotificationModule {

    fun providePushNotificationRepository(
        pushNotificationTokenStore: TokenManager,
        service: PushRegistryApi,
        coroutineDispatchers: AppCoroutineDispatchers,
    ): PushNotificationManager {
        // The lambda defers `getInstance` until the manager invokes it.
        return PushNotificationManagerImpl(pushNotificationTokenStore, service, coroutineDispatchers) {
            FirebaseMessaging.getInstance()
        }
    }

    fun provideNotificationService(retrofit: Retrofit): PushRegistryApi {
        return retrofit.create(PushRegistryApi::class.java)
    }
}
