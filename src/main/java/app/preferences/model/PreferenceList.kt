package app.preferences.model

import e6.c_2

class PreferenceList {
    @c_2("preferences")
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
