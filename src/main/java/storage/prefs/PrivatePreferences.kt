/*
 * Static helpers for reading and writing one private SharedPreferences file named by PREFERENCE.
 * Each call fetches the file from the given Context again instead of keeping a reference. Every
 * write ends with apply, so the value reaches memory at once and disk later. All methods but
 * getStringSet2 carry @JvmStatic, so Java can call them without INSTANCE.
 */
package storage.prefs

import android.content.Context

object PrivatePreferences {
    const val PREFERENCE = "PrileTiaPreference"

    @JvmStatic
    fun getBoolean2(key: String, context: Context): Boolean {
        // A missing key reads as false.
        return getBooleanOr(key, false, context)
    }

    @JvmStatic
    fun getBooleanOr(key: String, defaultValue: Boolean, context: Context): Boolean {
        val prefs = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE)
        return prefs.getBoolean(key, defaultValue)
    }

    @JvmStatic
    fun getIntOr(key: String, defaultValue: Int, context: Context): Int {
        val prefs = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE)
        return prefs.getInt(key, defaultValue)
    }

    @JvmStatic
    fun getInt2(key: String, context: Context): Int {
        // A missing key reads as 0.
        return getIntOr(key, 0, context)
    }

    @JvmStatic
    fun getStringOrEmpty(key: String, context: Context?): String {
        // A null context skips the let block, so the elvis below returns an empty string instead
        // of throwing.
        var valid = context?.let { getStringOr(key, "", it) }
        return valid ?: ""
    }

    @JvmStatic
    fun getStringOr(key: String, defaultValue: String, context: Context): String {
        val prefs = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE)
        // The elvis covers a null result from getString, so callers always get a non-null String.
        return prefs.getString(key, defaultValue) ?: defaultValue
    }

    @JvmStatic
    fun putBoolean(key: String, value: Boolean, context: Context) {
        val prefs = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE)
        val prefsEdit = prefs.edit()
        prefsEdit.putBoolean(key, value)
        prefsEdit.apply()
    }

    @JvmStatic
    fun putInt(key: String, value: Int, context: Context) {
        val prefs = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE)
        val prefsEdit = prefs.edit()
        prefsEdit.putInt(key, value)
        prefsEdit.apply()
    }

    @JvmStatic
    fun putString(key: String, value: String, context: Context) {
        val prefs = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE)
        val prefsEdit = prefs.edit()
        prefsEdit.putString(key, value)
        prefsEdit.apply()
    }

    @JvmStatic
    fun putStringSet(key: String, values: Set<String>, context: Context) {
        val prefs = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE)
        val prefsEdit = prefs.edit()
        prefsEdit.putStringSet(key, values)
        prefsEdit.apply()
    }

    fun getStringSet2(key: String, defaultValues: Set<String>, context: Context): Set<String> {
        val prefs = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE)
        // When getStringSet returns null, the fallback is an empty set, not defaultValues.
        return prefs.getStringSet(key, defaultValues) ?: emptySet()
    }
}
