/*
 * Implements StringStorage over the same private, unencrypted file that PrivatePreferences opens
 * by name, so strings written through either one are visible to the other. Writes use apply and
 * return before the disk write finishes.
 */
package storage.prefs

import android.content.Context
import android.content.SharedPreferences

class PlainPreferences(context: Context) : StringStorage {

    private val context: Context

    private val preferences: SharedPreferences

    init {
        this.context = context
        preferences =
            this.context.getSharedPreferences(PrivatePreferences.PREFERENCE, Context.MODE_PRIVATE)
    }

    override fun getString(key: String?, defaultValue: String?): String? {
        return preferences.getString(key, defaultValue)
    }

    override fun putString(key: String?, value: String?) {
        preferences.edit().putString(key, value).apply()
    }

    /**
     * Missing keys read as an empty string.
     */
    override fun getStringOrEmpty(key: String?): String? {
        return getString(key, "")
    }
}
