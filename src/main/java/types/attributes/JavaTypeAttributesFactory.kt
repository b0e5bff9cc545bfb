/*
 * Builds JavaTypeAttributes with INFLEXIBLE flexibility and no default type; a given typeParameter
 * seeds a one-element visited set, otherwise that set stays null.
 */
package types.attributes

import aj.f0_2
import kotlin.reflect.jvm.internal.impl.types.s0_2
import kotlin.collections.setOf

fun s0_2.createAttributes(
    forAnnotationParameter: Boolean = false,
    raw: Boolean = false,
    typeParameter: f0_2? = null
): JavaTypeAttributes {
    return JavaTypeAttributes(
        howThisTypeIsUsed = this,
        raw = raw,
        forAnnotationParameter = forAnnotationParameter,
        visitedTypeParameters = typeParameter?.let { setOf(it) },
    )
}
