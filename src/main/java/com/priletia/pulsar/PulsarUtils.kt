package com.priletia.pulsar

import android.content.Context
import android.content.res.Configuration
import android.webkit.CookieManager
import app.config2.SecureConfig
import crypto.Cipher

/**
 * Helpers for the Pulsar SDK set-up: key material from the hex strings of the resources, the cookies the
 * provisioning request carries, and the screen size the PIN pad adapts to.
 */
object PulsarUtils {

    /** Hex text (as the key resources hold it) to bytes; two digits a byte. */
    @JvmStatic
    fun toBytes(hex: String): ByteArray {
        val clean = hex.trim()
        require(clean.length % 2 == 0) { "odd hex length" }
        return ByteArray(clean.length / 2) { i -> clean.substring(2 * i, 2 * i + 2).toInt(16).toByte() }
    }

    /** The cookies held for the endpoint, as the Cookie header of the SDK's requests; empty when there are none. */
    @JvmStatic
    fun tokensFor(endpoint: String, secureConfig: SecureConfig): Map<String, Cipher> {
        val cookies = CookieManager.getInstance().getCookie(endpoint)
        return if (cookies.isNullOrEmpty()) emptyMap() else mapOf("Cookie" to secureConfig.tertiaryStore.getCipher(cookies))
    }

    @JvmStatic
    fun isLargeScreen(context: Context?): Boolean {
        val layout = context?.resources?.configuration?.screenLayout ?: return false
        return layout and Configuration.SCREENLAYOUT_SIZE_MASK >= Configuration.SCREENLAYOUT_SIZE_LARGE
    }
}

/** The OOB SDK's connection settings for the endpoint: its URL and, as headers, the cookies held for it. */
fun createConnectionConfiguration(endpoint: String, secureConfig: SecureConfig): g4.a_2 =
    g4.a_2(java.net.URL(endpoint), PulsarUtils.tokensFor(endpoint, secureConfig))
