/*
 * Hands out a new OkHttpClient builder seeded with default client settings.
 */
package network.util

import okhttp3.OkHttpClient

object RequestBuilderFactory {
    fun createBuilder(): OkHttpClient.Builder {
        return OkHttpClient().newBuilder()
    }
}
