package cj

import kotlin.reflect.jvm.internal.impl.name.b_2
import kotlin.reflect.jvm.internal.impl.types.O_2

/**
 * Provides an API to adjust a computed [O_2] for a class [b_2].
 * @see [e_2.a_2]
 */
interface e_2 {

    /**
     * Converts [computedType] for [classId] into the adjusted type
     */
    fun a(classId: b_2, computedType: O_2): O_2

    /**
     * Class type adjuster which does not perform any type adjustments
     */
    object a_2 : e_2 {
        /**
         * classId is ignored, and the same computedType instance is returned.
         */
        override fun a(classId: b_2, computedType: O_2) = computedType
    }
}
