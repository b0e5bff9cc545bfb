/*
 * Holds immutable attributes for resolving a Java type: the usage value, flexibility, raw and
 * annotation-parameter flags, the visited type parameters and an optional default type. The
 * with-methods and d all go through copy, so each change yields a new instance and leaves the
 * original as it was. equals and hashCode use the default type, the usage value, flexibility and
 * both flags but ignore the visited set, so instances that differ only there compare equal while
 * toString still shows them apart.
 */
package types.attributes

import aj.f0_2
import kotlin.reflect.jvm.internal.impl.types.O_2
import kotlin.reflect.jvm.internal.impl.types.s0_2
import kotlin.reflect.jvm.internal.impl.types.y_2
import kotlin.collections.setOf
import kotlin.collections.plus

class JavaTypeAttributes(
    private val howThisTypeIsUsed: s0_2,
    val flexibility: Flexibility = Flexibility.INFLEXIBLE,
    val raw: Boolean = false,
    val forAnnotationParameter: Boolean = false,
    private val visitedTypeParameters: Set<f0_2>? = null,
    private val defaultType: O_2? = null
) : y_2( howThisTypeIsUsed, visitedTypeParameters, defaultType) {
    override val a: O_2?
        get() = defaultType
    override val b: s0_2
        get() = howThisTypeIsUsed
    override val c: Set<f0_2>?
        get() = visitedTypeParameters

    /**
     * Defaults are read from the a, b and c getters, which return the same private constructor
     * values, so any omitted argument keeps the current value.
     */
    fun copy(
        howThisTypeIsUsed: s0_2 = this.b,
        flexibility: Flexibility = this.flexibility,
        raw: Boolean = this.raw,
        forAnnotationParameter: Boolean = this.forAnnotationParameter,
        visitedTypeParameters: Set<f0_2>? = this.c,
        defaultType: O_2? = this.a
    ): JavaTypeAttributes {
        return JavaTypeAttributes(
            howThisTypeIsUsed,
            flexibility,
            raw,
            forAnnotationParameter,
            visitedTypeParameters,
            defaultType
        )
    }

    override fun equals(other: Any?): Boolean {
        if (other !is JavaTypeAttributes) return false
        // b is compared with ===, so two equal but distinct usage objects make the attributes
        // unequal.
        return other.a == a && other.b === b && other.flexibility == flexibility && other.raw == raw && other.forAnnotationParameter == forAnnotationParameter
    }

    override fun hashCode(): Int {
        // a may be null, and Kotlin's hashCode on a nullable value then gives 0. Each later step
        // sets result to 32 times the running result plus the next field's hash.
        var result: Int = a.hashCode()
        result += (31 * result) + b.hashCode()
        result += (31 * result) + flexibility.hashCode()
        result += (31 * result) + (if (raw) 1 else 0)
        return result + (31 * result) + (if (forAnnotationParameter) 1 else 0)
    }

    fun withIsRaw(raw: Boolean): JavaTypeAttributes {
        return copy(raw = raw)
    }

    fun withDefaultType(defaultType: O_2?): JavaTypeAttributes {
        return copy(defaultType = defaultType)
    }


    fun withFlexibility(flexibility: Flexibility): JavaTypeAttributes {
        return copy(flexibility = flexibility)
    }


    /**
     * A null visited set is replaced by one built from typeParameter alone. Otherwise plus
     * receives both.
     */
    override fun d(typeParameter: f0_2): JavaTypeAttributes {
        // A parameter already in the set leaves it unchanged, because plus on a Set adds no
        // duplicates.
        val visitedTypeParameters = c
        return copy(visitedTypeParameters = if ((visitedTypeParameters != null)) visitedTypeParameters.plus(
            typeParameter
        ) else setOf(
            typeParameter
        ))
    }

    override fun toString(): String {
        return ((("JavaTypeAttributes(howThisTypeIsUsed=" + b) + ", flexibility=" + flexibility) + ", isRaw=" + raw) + ", isForAnnotationParameter=" + forAnnotationParameter + ", visitedTypeParameters=" + c + ", defaultType=" + a + ')'
    }
}
