/*
 * Gson model for a reply that carries only a status flag. Equality and hashing use that flag.
 */
package app.preferences.model

import com.google.gson.annotations.SerializedName

class StorePreferences {
    /**
     * The initialiser runs through the no-argument constructor, so status stays false when the
     * JSON has no status field.
     */
    @SerializedName("status")
    val status: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StorePreferences) return false

        if (status != other.status) return false

        return true
    }

    override fun hashCode(): Int {
        return status.hashCode()
    }

    override fun toString(): String {
        return "StorePreferences(status=$status)"
    }
}
