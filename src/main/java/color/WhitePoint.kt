/*
 * Holds a white point as CIE xy chromaticity; the extra constructors normalise XYZ values into it,
 * and toXyz rebuilds XYZ with Y fixed at 1.
 */
package color

class WhitePoint(
    val chromaticityX: Float,
    val chromaticityY: Float
) {
    // 由 XYZ 三刺激值构造，按三者之和归一化
    constructor(x: Float, y: Float, z: Float) :
            this(x, y, z, x + y + z)

    constructor(x: Float, y: Float, z: Float, sum: Float) :
            this(x / sum, y / sum)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WhitePoint) return false

        // compareTo keeps equality in step with hashCode, treating NaN as equal to itself and 0.0
        // as distinct from -0.0.
        if (chromaticityX.compareTo(other.chromaticityX) != 0) return false
        return chromaticityY.compareTo(other.chromaticityY) == 0
    }

    override fun hashCode(): Int {
        var result = chromaticityX.hashCode()
        result = 31 * result + chromaticityY.hashCode()
        return result
    }

    override fun toString(): String {
        return "WhitePoint(x=$chromaticityX, y=$chromaticityY)"
    }

    // 把白点转换成 XYZ 三刺激值
    fun toXyz(): FloatArray {
        // For x=0.3127, y=0.3290 this gives X≈0.9505 and Z≈1.0891.
        val x = chromaticityX / chromaticityY
        val y = 1f
        val z = (1f - chromaticityX - chromaticityY) / chromaticityY
        return floatArrayOf(x, y, z)
    }
}
