/*
 * Registers this device for push notifications with the backend. A locally stored token is resent
 * directly; otherwise a fresh token is requested from Firebase, sent, and stored only after the
 * server accepts it, so later calls go through Firebase again until one is accepted.
 */
package app.pushnotification

import app.coroutines.AppCoroutineDispatchers
import app.push.api.PushRegistryApi
import app.token.Token
import token.TokenManager
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.io.IOException

internal class PushNotificationManagerImpl(
    private val pushNotificationTokenStore: TokenManager,
    private val pushNotificationService: PushRegistryApi,
    private val dispatchers: AppCoroutineDispatchers,
    private val firebaseMessaging: dagger.Lazy<FirebaseMessaging>,
) : PushNotificationManager {

    override fun registerForPushNotifications() {
        val storedToken = pushNotificationTokenStore.getToken()

        // A stored token is resent without being saved again.
        if (storedToken != null) {
            sendTokenToServer(storedToken)
        } else {
            firebaseMessaging.get().token.addOnCompleteListener(::onTokenComplete)
        }
    }

    private fun onTokenComplete(task: Task<String>) {
        // A failed fetch is dropped; the next registration call asks Firebase again.
        if (!task.isSuccessful) {
            return
        }

        val token = task.result
        token?.let {
            sendTokenToServer(token) {
                storeToken(token)
            }
        }
    }

    private fun storeToken(token: String) {
        pushNotificationTokenStore.saveToken(token)
    }

    /**
     * Each call starts a new scope on the IO dispatcher, so the job is not cancelled along with
     * any screen.
     */
    private fun sendTokenToServer(token: String, onSuccess: (() -> Unit)? = null): Job =
        CoroutineScope(dispatchers.ioDispatcher).launch {
            try {
                val response = pushNotificationService.registerDevice(Token(token))
                if (response.isSuccessful) onSuccess?.invoke()
            } catch (e: IOException) {
                // Registration is attempted again on the next call.
            }
        }
}
