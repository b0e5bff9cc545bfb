/*
 * Keeps a token in secure storage together with the time it was saved. getToken returns it only
 * while it is younger than 180 days. saveToken writes the timestamp and token together. getToken
 * checks the age first and removes both entries once it is reached.
 */
package token

import kotlin.time.Duration
import kotlin.time.toDuration
import kotlin.time.DurationUnit
import storage.prefs.SecureStorage

class TokenManager(
    private val sharedPreference: SecureStorage,
) {
    fun getToken(): String? {
        if (isTokenExpired()) {
            sharedPreference.remove("TOKEN")
            sharedPreference.remove("STORED_TOKEN_TIMESTAMP")
        }
        return sharedPreference.getString("TOKEN", null)
    }

    private fun isTokenExpired(): Boolean {
        // With no stored timestamp the default is the current time, giving zero elapsed time. For
        // example, a token saved exactly 180 days ago is expired, because the test uses >=.
        val storedTimeStamp = sharedPreference.getLong("STORED_TOKEN_TIMESTAMP", Clock.now())
        val currentTimeStamp = Clock.now()
        val elapsedTime = currentTimeStamp - storedTimeStamp

        // Stored tokens expire after 180 days (compared in milliseconds)
        return elapsedTime >= 180.toDuration(DurationUnit.DAYS).inWholeMilliseconds
    }

    fun saveToken(token: String) {
        sharedPreference.putLong("STORED_TOKEN_TIMESTAMP", Clock.now())
        sharedPreference.putString("TOKEN", token)
    }
}
