/*
 * Pairs a width class with a height class as a value type, with equals, hashCode and toString all
 * based on both fields. fromDp builds one from dp sizes by handing each axis to its own class's
 * fromDp.
 */
package window.sizeclass

/**
 * [WindowSizeClass] classifies a window by its width and its height.
 *
 * See [WidthSizeClass] and [HeightSizeClass].
 *
 */
class WindowSizeClass(
    val windowWidthSizeClass: WidthSizeClass,
    val windowHeightSizeClass: HeightSizeClass
    ) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        // Comparing runtime classes rather than using is means only an instance of exactly this
        // class can be equal.
        if (javaClass != other?.javaClass) {
            return false
        }

        other as WindowSizeClass

        if (windowWidthSizeClass != other.windowWidthSizeClass) {
            return false
        }
        if (windowHeightSizeClass != other.windowHeightSizeClass) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = windowWidthSizeClass.hashCode()
        // Combines both hashes with the usual multiplier 31, so instances that are equal by equals
        // get equal hashes.
        result = 31 * result + windowHeightSizeClass.hashCode()
        return result
    }

    override fun toString(): String {
        return "WindowSizeClass {windowWidthSizeClass=$windowWidthSizeClass, " +
                "windowHeightSizeClass=$windowHeightSizeClass }"
    }


    companion object{
        internal fun fromDp(dpWidth: Float, dpHeight: Float): WindowSizeClass {
                return WindowSizeClass(
                    WidthSizeClass.fromDp(dpWidth),
                    HeightSizeClass.fromDp(dpHeight)
                )
        }

    }
}
