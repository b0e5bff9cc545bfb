/*
 * Gson model wrapping the preferences array. Two lists are equal when their entries match in
 * order, and each entry is compared by name through Preference.equals.
 */
package app.preferences.model

import com.google.gson.annotations.SerializedName

class PreferenceList {
    /**
     * This is lateinit, so it throws if the JSON has no preferences array and the value is read,
     * including from equals and hashCode.
     */
    @SerializedName("preferences")
    lateinit var preferences: List<Preference>

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PreferenceList) return false
        return preferences == other.preferences
    }

    override fun hashCode(): Int {
        return preferences.hashCode()
    }

    override fun toString(): String {
        return "PreferenceList(preferences=$preferences)"
    }
}
