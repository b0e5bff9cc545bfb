/*
 * Implements SecureStorage on an EncryptedSharedPreferences file, so stored keys and values are
 * encrypted on disk with a master key kept in the Android Keystore. The init block opens the file
 * before any getter or setter can run. Every read goes straight to the encrypted preferences, and
 * every write ends with apply, which updates memory at once and writes to disk in the background.
 */
package storage.prefs

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

class EncryptedPreferences(context: Context) : SecureStorage {

    private val context: Context

    private val preferences: SharedPreferences

    init {
        this.context = context
        // Creates the AES-256-GCM master key in the Keystore on first use and returns its alias on
        // later calls.
        val masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)

        // Key names use deterministic AES-SIV encryption so the same key always maps to the same
        // entry and lookups still work; values use AES-GCM.
        preferences = EncryptedSharedPreferences.create(
            SHARED_PREF_FILE,
            masterKeyAlias,
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    override fun getString(key: String?, defaultValue: String?): String? {
        return preferences.getString(key, defaultValue)
    }

    override fun putString(key: String?, value: String?) {
        preferences.edit().putString(key, value).apply()
    }

    /**
     * Missing keys read as an empty string instead of null.
     */
    override fun getStringOrEmpty(key: String?): String? {
        return getString(key, "")
    }

    override fun remove(key: String?) {
        preferences.edit().remove(key).apply()
    }

    override fun putLong(key: String, value: Long) {
        preferences.edit().putLong(key, value).apply()
    }

    override fun putBoolean(key: String?, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    override fun getLong(key: String, defaultValue: Long): Long {
        return preferences.getLong(key, defaultValue)
    }

    override fun getBoolean(key: String?, defaultValue: Boolean): Boolean {
        return preferences.getBoolean(key, defaultValue)
    }

    companion object {
        private const val SHARED_PREF_FILE = "PrileTiaEncryptedStorage"
    }
}
