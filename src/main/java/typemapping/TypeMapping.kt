/*
 * Maps a type marker to a factory-built type through an ordered series of checks. It returns null
 * when the x0 gate fails or when no branch applies.
 */
package typemapping

import Cj.d_2
import Cj.e_2
import classmap.ClassIdMap
import kotlin.reflect.jvm.internal.impl.types.r0_2
import app.typesystem.TypeMarker
import typeutils.isInlineType

fun <T : Any> TypeFactory<T>.boxIfPrimitive(possiblyPrimitiveType: T, shouldBox: Boolean): T =
    if (shouldBox) box(possiblyPrimitiveType) else possiblyPrimitiveType

/*
    @return Not null if this type is a primitive, a primitive array or a class known to the class map
 */
internal fun <T : Any> r0_2.mapClassType(
    type: TypeMarker,
    typeFactory: TypeFactory<T>,
    mode: TypeBoundFlags,
): T? {
    val constructor = i0(type)
    if (!x0(constructor)) return null
    // Boxed when q(type) holds or the type is inline; otherwise it stays primitive.
    g0(constructor)?.let { primitiveType ->
        return typeFactory.boxIfPrimitive(
            typeFactory.createPrimitiveType(primitiveType),
            q(type) || isInlineType(type)
        )
    }

    O(constructor)?.let { arrayElementType ->
        return typeFactory.createFromDescriptor("[" + e_2.e(arrayElementType).f())
    }

    if (u0(constructor)) {
        val primitiveClassId = u(constructor)?.let { ClassIdMap.mapToClassId(it) }
        if (primitiveClassId != null) {
            // When the mode is not for raw types, a class id found in ClassIdMap.mappings yields
            // null instead of an object type.
            if (!mode.isForRawType && ClassIdMap.mappings.any { it.classId == primitiveClassId }) return null
            val primitiveInternalName = d_2.byClassId(primitiveClassId).internalName
            return typeFactory.createObjectType(primitiveInternalName)
        }
    }
    return null
}
