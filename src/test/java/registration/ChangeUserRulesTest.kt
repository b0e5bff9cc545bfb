package registration

import app.auth4.TokenViewModel
import app.util.EncryptedPulsarTokenDetails
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import storage.prefs.SecureStorage

/**
 * The change of user: the page shows the registered token masked but for its last two characters;
 * confirming forgets the token and the user, so the login starts from the user id again.
 */
class ChangeUserRulesTest {

    private class MemoryStorage : SecureStorage {
        val values = mutableMapOf<String?, Any?>()
        override fun getString(key: String?, defaultValue: String?) = values[key] as String? ?: defaultValue
        override fun putString(key: String?, value: String?) { values[key] = value }
        override fun getStringOrEmpty(key: String?) = getString(key, "")
        override fun remove(key: String?) { values.remove(key) }
        override fun putLong(key: String, value: Long) { values[key] = value }
        override fun putBoolean(key: String?, value: Boolean) { values[key] = value }
        override fun getLong(key: String, defaultValue: Long) = values[key] as Long? ?: defaultValue
        override fun getBoolean(key: String?, defaultValue: Boolean) = values[key] as Boolean? ?: defaultValue
    }

    @Test
    fun theTokenIsShownMaskedAndForgottenOnConfirm() {
        val details = EncryptedPulsarTokenDetails(MemoryStorage())
        details.setUserId("U7")
        details.storeToken("token-4711")
        val viewModel = TokenViewModel(details)

        assertEquals("********11", viewModel.getDecodedToken())
        viewModel.clearToken()
        assertEquals("", viewModel.getDecodedToken())
        assertNull(details.getUserId())
    }
}
