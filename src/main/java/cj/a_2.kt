package cj

import aj.Z_2
import kotlin.reflect.jvm.internal.impl.name.f_2
import kotlin.reflect.jvm.internal.impl.types.G_2

/**
 * Provides information about class members
 */
interface a_2 {
    /**
     * Returns the [aj.d_2] entries for the given class descriptor
     */
    fun d(classDescriptor: aj.e_2): Collection<aj.d_2>

    /**
     * Returns the list of functions with given name for the given class descriptor
     */
    fun b(name: f_2, classDescriptor: aj.e_2): Collection<Z_2>

    /**
     * Returns the list of types for the given class descriptor
     */
    fun c(classDescriptor: aj.e_2): Collection<G_2>

    /**
     * Returns the list of names for the given class descriptor
     */
    fun e(classDescriptor: aj.e_2): Collection<f_2>

    /**
     * Object that does not provide any class members
     */
    object a_3 : a_2 {
        // Each method ignores its arguments and returns an empty list; use it where a class gets
        // no extra members.
        override fun d(classDescriptor: aj.e_2): Collection<aj.d_2> =
            emptyList()

        // The name is not checked; any name gives an empty result.
        override fun b(name: f_2, classDescriptor: aj.e_2): Collection<Z_2> =
            emptyList()

        override fun c(classDescriptor: aj.e_2): Collection<G_2> =
            emptyList()

        override fun e(classDescriptor: aj.e_2): Collection<f_2> = emptyList()
    }
}
