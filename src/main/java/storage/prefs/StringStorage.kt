/*
 * Narrower contract: string read, write, and read with an empty default only.
 */
package storage.prefs

interface StringStorage {

    fun getString(key: String?, defaultValue: String?): String?

    fun putString(key: String?, value: String?)

    fun getStringOrEmpty(key: String?): String?
}
