/*
 * Contract for storing strings, longs and booleans, with removal; getStringOrEmpty is the string
 * read that supplies its own default.
 */
package storage.prefs

interface SecureStorage {

    fun getString(key: String?, defaultValue: String?): String?

    fun putString(key: String?, value: String?)

    fun getStringOrEmpty(key: String?): String?

    fun remove(key: String?)

    fun putLong(key: String, value: Long)

    fun putBoolean(key: String?, value: Boolean)

    fun getLong(key: String, defaultValue: Long): Long

    fun getBoolean(key: String?, defaultValue: Boolean): Boolean
}
