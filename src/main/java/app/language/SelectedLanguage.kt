package app.language

import com.google.gson.annotations.SerializedName

/**
 * The value is tagged "language" for SerializedName. Equality and hashing use only this value, with null
 * included.
 */
class SelectedLanguage(@SerializedName("language") private val userId: String? = null) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is SelectedLanguage) return false

        if (userId != other.userId) return false

        return true
    }

    override fun hashCode(): Int {
        return userId?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "SelectedLanguage(userId=$userId)"
    }
}
