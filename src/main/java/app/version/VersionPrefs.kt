package app.version

import android.content.Context
import app.util.DateUtils
import app.version.model.VersionInfo
import storage.prefs.PrivatePreferences

/**
 * Maps update types to stored preferences: the shown date for optional updates, and the served
 * version code for new-app updates.
 */
class VersionPrefs(private val context: Context) {

    fun getShownDate(): String {
        return PrivatePreferences.getStringOrEmpty(SHOWN_DATE_OPTIONAL, context)
    }

    fun getSavedVersionCode(): Int {
        return PrivatePreferences.getInt2(VERSION_CODE_SHOW_NEW_POPUP, context)
    }

    fun clearShownDate() {
        // Writes the value from DateUtils.formatDate() under the shown-date key, which
        // getShownDate then returns.
        PrivatePreferences.putString(
            SHOWN_DATE_OPTIONAL,
            DateUtils.formatDate(),
            context,
        )
    }

    fun saveVersionCode(savedVersionCode: Int) {
        PrivatePreferences.putInt(
            VERSION_CODE_SHOW_NEW_POPUP, savedVersionCode, context
        )
    }

    /**
     * Stores the current date for an optional update, or the served version code for a new app.
     */
    fun handleVersionInfo(versionInfo: VersionInfo) {
        // Update types other than optional and new-app leave both stored values unchanged.
        if (versionInfo.updateCheckType == UpdateCheckType.UPDATE_CHECK_OPTIONAL) {
            clearShownDate()
        }
        else if (versionInfo.updateCheckType == UpdateCheckType.UPDATE_CHECK_NEW_APP) {
            saveVersionCode(versionInfo.servedVersionCode)
        }
    }

    companion object {
        /**
         * These strings are the stored preference keys, so renaming them loses previously saved
         * values.
         */
        const val SHOWN_DATE_OPTIONAL = "shownDateOptional"
        const val VERSION_CODE_SHOW_NEW_POPUP = "showNewPopup"
    }
}
