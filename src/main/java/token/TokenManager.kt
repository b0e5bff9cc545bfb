package token

import Wj.a_2
import Wj.c_2
import Wj.d_2
import storage.prefs.SecureStorage

class TokenManager(
    private val sharedPreference: SecureStorage,
) {
    /**
     * An expired token is removed together with its timestamp, so this returns null until
     * saveToken runs again.
     */
    fun getToken(): String? {
        if (isTokenExpired()) {
            sharedPreference.remove("TOKEN")
            sharedPreference.remove("STORED_TOKEN_TIMESTAMP")
        }
        return sharedPreference.getString("TOKEN", null)
    }

    private fun isTokenExpired(): Boolean {
        // With no stored timestamp the default is now, so elapsed time is about 0 and the token
        // counts as not expired.
        val storedTimeStamp = sharedPreference.getLong("STORED_TOKEN_TIMESTAMP", Clock.now())
        val currentTimeStamp = Clock.now()
        val elapsedTime = currentTimeStamp - storedTimeStamp

        // Stored tokens expire after 180 days (compared in milliseconds)
        return elapsedTime >= a_2.p(c_2.o(180, d_2.DAYS))
    }

    fun saveToken(token: String) {
        // Both values are written on every save, which restarts the expiry window.
        sharedPreference.putLong("STORED_TOKEN_TIMESTAMP", Clock.now())
        sharedPreference.putString("TOKEN", token)
    }
}
