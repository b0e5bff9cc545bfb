/*
 * Gson model for one preference name. Equality and the hash code depend only on that name.
 */
package app.preferences.model

import com.google.gson.annotations.SerializedName

class Preference {
    /**
     * Reading this before Gson fills it, or when the JSON omits it, throws. That includes calls to
     * equals, hashCode and toString.
     */
    @SerializedName("preferenceName")
    lateinit var preferenceName: String

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Preference) return false
        return preferenceName == other.preferenceName
    }

    override fun hashCode(): Int {
        return preferenceName.hashCode()
    }

    override fun toString(): String {
        return "Preference(preferenceName=$preferenceName)"
    }
}
