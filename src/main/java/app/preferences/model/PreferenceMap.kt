/*
 * Plain holder pairing a preference name with an on or off flag. Equality, hashing and the text
 * form all use both fields.
 */
package app.preferences.model

class PreferenceMap(val preferenceName: String, val isEnabled: Boolean) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PreferenceMap) return false

        if (preferenceName != other.preferenceName) return false
        if (isEnabled != other.isEnabled) return false

        return true
    }

    override fun hashCode(): Int {
        var result = preferenceName.hashCode()
        // The 31 multiplier mixes in the flag, so the same name enabled and disabled gives
        // different hashes.
        result = 31 * result + isEnabled.hashCode()
        return result
    }

    override fun toString(): String {
        return "PreferenceMap(preferenceName=$preferenceName, isEnabled=$isEnabled)"
    }
}
