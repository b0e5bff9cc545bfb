package registration

import storage.prefs.SecureStorage

/** The encrypted storage needs the Android key store, which the host lacks: the tests keep its values in memory. */
class MemoryStorage : SecureStorage {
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
