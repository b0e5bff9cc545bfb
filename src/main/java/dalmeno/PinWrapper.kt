/*
 * Wraps PIN bytes with equality and hashing based on their content, so two wrappers with equal
 * bytes compare equal; decodeToString reads the bytes as UTF-8.
 */
package dalmeno

class PinWrapper(val byteArray: ByteArray) {
    fun decodeToString() = String(byteArray, Charsets.UTF_8)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as PinWrapper
        return byteArray.contentEquals(other.byteArray)
    }

    override fun hashCode(): Int {
        return byteArray.contentHashCode()
    }

    override fun toString(): String = "PinWrapper(byteArray=${byteArray.contentToString()})"
}
