/*
 * Immutable set of flags that describes how a type bound is treated, linked to further flag sets
 * for that bound under each variance. Preset combinations live in the companion object.
 * getBoundFor steps from a set to its bound for a given variance, and copyForRawType derives a
 * flexible, not-definitely-not-null variant for raw types.
 */
package typemapping

import kotlin.reflect.jvm.internal.impl.types.Variance

internal class TypeBoundFlags(
    val isNullable: Boolean = true,
    val isFlexible: Boolean = true,
    val isSpecial: Boolean = false,
    val isPlatform: Boolean = false,
    val isMarkedNullable: Boolean = false,
    val upperBound: TypeBoundFlags? = null,
    val isForRawType: Boolean = true,
    val inVarianceBound: TypeBoundFlags? = upperBound,
    val invariantBound: TypeBoundFlags? = upperBound,
    val isDefinitelyNotNull: Boolean = false,
) {
    /**
     * Presets refer to earlier presets, so DEFAULT and DEFINITELY_NOT_NULL must stay declared
     * before the sets that use them; otherwise those sets would read an uninitialised value.
     */
    companion object {
        val DEFAULT = TypeBoundFlags()
        val SPECIAL = TypeBoundFlags(isNullable = false, isSpecial = true, isFlexible = false, upperBound = DEFAULT)
        val NOT_NULL_FLEXIBLE = TypeBoundFlags(isNullable = false, isFlexible = true, upperBound = DEFAULT)
        val NOT_NULL_BOUNDED = TypeBoundFlags(isNullable = false, isFlexible = false, upperBound = DEFAULT)
        val PLATFORM = TypeBoundFlags(isPlatform = true, upperBound = DEFAULT)
        val PLATFORM_NOT_RAW = TypeBoundFlags(isPlatform = true, isForRawType = false, upperBound = DEFAULT)
        val FLEXIBLE = TypeBoundFlags(isFlexible = true)

        val DEFINITELY_NOT_NULL = TypeBoundFlags(isDefinitelyNotNull = true)
        val NOT_NULL_WITH_DEFINITELY_NOT_NULL_BOUND = TypeBoundFlags(
            isNullable = false,
            isFlexible = false,
            upperBound = DEFINITELY_NOT_NULL,
            isDefinitelyNotNull = true
        )
    }

    /**
     * Example: SPECIAL.getBoundFor(OUT_VARIANCE, false) returns DEFAULT, while the same call with
     * forceBound set to true returns SPECIAL itself. DEFAULT has no bounds, so it maps to itself
     * for every variance.
     */
    fun getBoundFor(effectiveVariance: Variance, forceBound: Boolean): TypeBoundFlags {
        if (forceBound && isSpecial) return this
        return when (effectiveVariance) {
            Variance.IN_VARIANCE -> inVarianceBound ?: this
            Variance.INVARIANT -> invariantBound ?: this
            else -> upperBound ?: this
        }
    }

    /**
     * Keeps every field and bound, except that isFlexible becomes true and isDefinitelyNotNull
     * becomes false.
     */
    fun copyForRawType(): TypeBoundFlags = TypeBoundFlags(
        isNullable = isNullable,
        isFlexible = true,
        isSpecial = isSpecial,
        isPlatform = isPlatform,
        isMarkedNullable = isMarkedNullable,
        upperBound = upperBound,
        isForRawType = isForRawType,
        inVarianceBound = inVarianceBound,
        invariantBound = invariantBound,
        isDefinitelyNotNull = false,
    )
}
