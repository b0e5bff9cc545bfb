/*
 * Sets up and starts a ServiceHelper from the server endpoint string, a build-specific trust store
 * resource and password, and an installation-id correlation entry. initialize must run before
 * start, because it is the only place the helper is created, and it creates it only when the
 * decoded password is non-empty. If the helper was never created, start does nothing.
 */
package app.service

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.util.Base64
import app.di.providers2.Initializer
import app.util.DeviceInfoHelper
import c.a.LogLevel
import c.a.ServiceHelper
import com.priletia.app.R
import java.io.UnsupportedEncodingException
import config.FeatureFlags

class ServiceManager : Initializer {
    private var serviceHelper: ServiceHelper? = null
    /**
     * Picked once at construction: production is checked first, then acceptance, and every other
     * build uses the test store.
     */
    private val truststoreResourceId: Int =
        when {
            FeatureFlags.isProduction() ->
                R.raw.trust_store_for_prod
            FeatureFlags.isAcceptance() ->
                R.raw.trust_store_for_acceptance
            else ->
                R.raw.trust_store_for_test
        }

    override fun start() {
        try {
            serviceHelper?.startPSService()
        } catch (exc: Throwable) {
            // Any throwable from startup is logged and not rethrown, so a failed start never reaches the caller.
            Log.e(ServiceManager::class.simpleName, "Service helper startup failed", exc)
        }
    }

    override fun initialize(context: Context) {
        val baseUrl = context.getString(R.string.server_endpoint)
        val truststorePassword: String = getTruststorePassword()
        // An empty password leaves serviceHelper null, which turns start into a no-op.
        if (!TextUtils.isEmpty(truststorePassword)) {
            val installationId: String =
                DeviceInfoHelper.getInstance().getUniqueId(context)
            // The correlation data holds a single entry, the device's unique installation id.
            val correlationData: MutableMap<String, String> = HashMap()
            correlationData[INSTALLATION_ID] = installationId

            serviceHelper = createServiceHelper(
                context,
                baseUrl,
                truststoreResourceId,
                truststorePassword,
                correlationData
            )
        }
    }

    /**
     * Returns the UTF-8 text of a Base64-decoded constant, or an empty string if decoding gives
     * null.
     */
    private fun getTruststorePassword(): String {
        try {
            val passwordBytes: ByteArray? = Base64.decode("QmBsD7h4sYDzVWK=", Base64.DEFAULT)
            if (passwordBytes != null) {
                return String(passwordBytes, Charsets.UTF_8)
            }
        } catch (e: UnsupportedEncodingException) {
            ServiceManager::class.simpleName
        }
        return ""
    }

    private fun createServiceHelper(context: Context,
                                    serverEndpoint: String,
                                    truststoreResourceId: Int,
                                    truststorePassword: String,
                                    correlationData: Map<String, String>
    ): ServiceHelper {
        // Production and acceptance builds init with LogLevel.NONE, and all others with DEBUG; the
        // !! throws NullPointerException if init returns null, and initialize does not catch it.
        return if (FeatureFlags.isProduction() || FeatureFlags.isAcceptance()) {
            ServiceHelper.init(context,
                               serverEndpoint,
                               truststoreResourceId,
                               truststorePassword,
                               LogLevel.NONE,
                               correlationData)!!
        } else {
            ServiceHelper.init(context,
                               serverEndpoint,
                               truststoreResourceId,
                               truststorePassword,
                               LogLevel.DEBUG,
                               correlationData)!!
        }
    }

    private companion object {
        const val INSTALLATION_ID = "InstallationId"
    }
}
